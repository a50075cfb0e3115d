/*
 * Drives the login screen through a chain of asynchronous calls. start() loads the server address
 * and key from preferences and fetches the connected databases, whose keys and values become two
 * parallel lists for the view. userAccess() sends the entered credentials and stores the returned
 * user id, then userAppLogin() fetches the user's service record, which must pass an access-bit
 * test and an MD5 checksum before it is saved locally. Saving that record triggers a fiscal-period
 * fetch for today's date; once the period is saved, the credentials and period go into
 * preferences, the logged flag is set and the view is closed. Later steps read values that earlier
 * steps wrote to preferences, so the order matters, and each failure callback after userAccess()
 * hides the view's progress.
 */
package com.misavex.tadbirsoapp.ui.login;

import android.support.annotation.NonNull;
import android.util.Log;

import com.misavex.helperlibrary.manager.CalenderManager;
import com.misavex.helperlibrary.manager.EncryptionManager;
import com.misavex.helperlibrary.message.enums.MessageType;
import com.misavex.tadbirsoapp.R;
import com.misavex.tadbirsoapp.data.local.repository.FiscalPeriodRepository;
import com.misavex.tadbirsoapp.data.local.repository.UserServiceLoginRepository;
import com.misavex.tadbirsoapp.data.model.FiscalPeriod;
import com.misavex.tadbirsoapp.data.model.UserServiceLogin;
import com.misavex.tadbirsoapp.data.remote.repository.RemoteDataCallback;
import com.misavex.tadbirsoapp.di.component.LocalDBComponent;
import com.misavex.tadbirsoapp.di.component.NetComponent;
import com.misavex.tadbirsoapp.di.component.PreferencesComponent;
import com.misavex.tadbirsoapp.enums.ResponseType;
import com.misavex.tadbirsoapp.framework.app.UBaseApp;
import com.misavex.tadbirsoapp.framework.presenter.UPresenter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class LoginPresenter extends UPresenter implements LoginContract.Presenter {

    /**
     * Shared instance handed out by getLoginPresenterInstance; it stays bound to the view it was
     * first built with until destroy() clears it.
     */
    private static LoginPresenter INSTANCE;

    private LoginContract.View mView;

    /**
     * Database names taken from the keys of the connected-databases map; index i matches index i
     * of mCompanyNameList. Both lists stay null until the first successful response.
     */
    private List<String> mDBNameList;

    private List<String> mCompanyNameList;

    /**
     * Credentials held from userAccess() until the fiscal period is saved, when they are copied
     * into preferences.
     */
    private String mUserName;

    private String mPassword;

    /*
     ***********************************************************************************************
     * Components
     ***********************************************************************************************
     */

    private LocalDBComponent mLocalDBComponent;
    private PreferencesComponent mPreferencesComponent;
    private NetComponent mNetComponent;

    /*
     ***********************************************************************************************
     * Constructor
     ***********************************************************************************************
     */

    public LoginPresenter(@NonNull LoginContract.View view) {

        mView = view;
        // Registers this presenter with the view so the view can call back into it.
        mView.setPresenter(this);

        mLocalDBComponent = getLocalDBComponent();
        mPreferencesComponent = getPreferencesComponent();
        mNetComponent = getNetComponent();
    }


    /*
     ***********************************************************************************************
     * Functions
     ***********************************************************************************************
     */

    /**
     * check user and Service to authentication user
     *
     * @param userServiceLogin userServiceLogin info
     * @return if true mean user is correct otherwise not correct
     */

    private boolean authenticationUser(UserServiceLogin userServiceLogin) {

        // The access bit is checked first, and the checksum is computed only when the bit is set.
        // Each failing case shows its own snack message and leaves the result false.
        boolean result = false;

        if (getAndroidAccessBit(userServiceLogin.getServiceAccess()) == 0)
            mView.showSnackMessage(ResponseType.ERR_SERVICE_ACCESS);
        else if (!isCorrectCheckSum(userServiceLogin))
            mView.showSnackMessage(ResponseType.ERR_CHECK_SUM);
        else
            result = true;

        return result;
    }


    /**
     * get Android service access bit
     *
     * @param serviceAccess must be service Access parameter
     * @return android access bit
     */

    private int getAndroidAccessBit(int serviceAccess) {

        // Shifts bit 2 down and masks off the rest: 5 (binary 101) gives 1 and 3 (binary 011)
        // gives 0, so only values with the 4 bit set pass.
        return (serviceAccess >> 2) & 1;
    }


    /**
     * getting connected databases
     */

    private void getDatabaseConnected() {

        // The stored API key goes with the request. On success the name lists are replaced and the
        // view is laid out; on failure only a danger snack message is shown.
        String API_Key = mPreferencesComponent.PreferencesHelper().getKey();

        mNetComponent.remoteControlRepository().getCompaniesConnectedInfo(API_Key, new RemoteDataCallback.LoadMapCallback<String, String>() {

            @Override
            public void onFailure(Throwable t) {
                mView.showSnackMessage(UBaseApp.getResourceString(R.string.err_msg_key), MessageType.DANGER);
            }

            @Override
            public void onResponse(Map<String, String> map) {
                getValueMapToStrList(map);
            }

        });
    }


    /**
     * Creating a single instance of the class
     *
     * @param view LoginFragment view
     * @return LoginPresenter instance
     */

    public static LoginContract.Presenter getLoginPresenterInstance(@NonNull LoginContract.View view) {

        // A later call with another view returns the existing presenter, so destroy() has to run
        // before a new view can get a presenter of its own.
        if (INSTANCE == null) INSTANCE = new LoginPresenter(view);

        return INSTANCE;
    }


    /**
     * getting entry of map for fill list of string
     *
     * @param map hash map param
     */

    private void getValueMapToStrList(Map map) {

        // Both lists are filled in the same pass, so a key and its value share an index:
        // {dbA=First, dbB=Second} gives [dbA, dbB] and [First, Second], in the map's iteration
        // order.
        List<String> dbNameList = new ArrayList<>();
        List<String> companyNameList = new ArrayList<>();

        Iterator it = map.entrySet().iterator();
        while (it.hasNext()) {

            Map.Entry pair = (Map.Entry) it.next();

            dbNameList.add(pair.getKey().toString());
            companyNameList.add(pair.getValue().toString());

            // Removing through the iterator empties the caller's map as the loop runs.
            it.remove();
        }

        setDBNameList(dbNameList);
        setCompanyNameList(companyNameList);

        // initLayout is called only after both lists have been set.
        mView.initLayout();
    }


    /**
     * check CheckSum
     *
     * @param userServiceLogin userServiceLogin info
     * @return if true mean user is correct otherwise not correct
     */

    private boolean isCorrectCheckSum(UserServiceLogin userServiceLogin) {

        // Fields are joined in a fixed order. A null email becomes an empty string, because plain
        // concatenation would otherwise insert the text "null". Changing the order or any field
        // stops the hash from matching.
        final String value = userServiceLogin.getUgId() +
                userServiceLogin.getLogonName() +
                userServiceLogin.getSvcPassword() +
                (userServiceLogin.getEmail() == null? "" : userServiceLogin.getEmail()) +
                userServiceLogin.getServiceAccess();

        // String.equals is case-sensitive, so the MD5 text and the stored checksum must use the
        // same letter case.
        return EncryptionManager.MD5Encrypt(value).equals(userServiceLogin.getCheckSum());
    }


    /**
     * destroy Presenter instance
     */

    @Override
    public void destroy() {

        // Clearing the static reference lets the next getLoginPresenterInstance call build a
        // presenter for a new view.
        LoginPresenter.INSTANCE = null;

    }


    /**
     * getter CompanyNameList
     *
     * @return List
     */

    @Override
    public List<String> getCompanyNameList() {

        return mCompanyNameList;
    }


    /**
     * getting fiscal period data
     */

    public void getCurrentFiscalPeriod() {

        // The database name was stored in preferences by userAccess(), and the current date
        // selects which period is returned.
        String dbName = mPreferencesComponent.PreferencesHelper().getDatabaseName();
        String date = CalenderManager.getCurrentDate();
        String API_Key = mPreferencesComponent.PreferencesHelper().getKey();

        mNetComponent.remoteControlRepository().fiscalPeriod(dbName, date,  API_Key, new RemoteDataCallback.LoadObjectCallback<FiscalPeriod>() {

            @Override
            public void onFailure(Throwable t) {
                mView.hideProgress();
                // Progress is hidden first, then the callback interface's default failure handling
                // runs.
                RemoteDataCallback.LoadObjectCallback.super.onFailure(t);
            }

            @Override
            public void onResponse(FiscalPeriod fiscalPeriod) {
                setDBFiscalPeriod(fiscalPeriod);

            }

        });
    }


    /**
     * getter DBNameList
     *
     * @return List
     */

    @Override
    public List<String> getDBNameList() {

        return mDBNameList;
    }


    /**
     * getter Password
     *
     * @return Password
     */

    public String getPassword() {

        return mPassword;
    }


    /**
     * getter UserName
     *
     * @return UserName
     */

    public String getUserName() {

        return mUserName;
    }


    /**
     * setter CompanyNameList
     *
     * @param companyNameList List
     */

    public void setCompanyNameList(List<String> companyNameList) {

        mCompanyNameList = companyNameList;
    }


    /**
     * insert Fiscal Period to local DB
     *
     * @param fiscalPeriod FiscalPeriod
     */

    public void setDBFiscalPeriod(FiscalPeriod fiscalPeriod) {

        mLocalDBComponent.fiscalPeriodRepository().insertFiscalPeriod(fiscalPeriod, new FiscalPeriodRepository.InsertFiscalPeriodCallback() {

            @Override
            public void onFiscalPeriodInserted(long id) {

                // Credentials are persisted only here, after both the service record and the
                // fiscal period have been stored locally. The logged flag is set last, just before
                // the view closes.
                mPreferencesComponent.PreferencesHelper().setCurrentUserName(getUserName());
                mPreferencesComponent.PreferencesHelper().setCurrentPassword(getPassword());
                mPreferencesComponent.PreferencesHelper().setFPId(fiscalPeriod.getFPNo());
                mPreferencesComponent.PreferencesHelper().setFPName(fiscalPeriod.getName());
                mPreferencesComponent.PreferencesHelper().setLogged(true);

                mView.onCloseFragment();
            }

            @Override
            public void onDataNotAvailable() {
                mView.hideProgress();
            }

        });
    }


    /**
     * setter DBNameList
     *
     * @param DBNameList List
     */

    public void setDBNameList(List<String> DBNameList) {

        mDBNameList = DBNameList;
    }


    /**
     * setter Password
     *
     * @param password Password
     */

    public void setPassword(String password) {

        mPassword = password;
    }


    /**
     * setter UserName
     *
     * @param userName UserName
     */

    public void setUserName(String userName) {

        mUserName = userName;
    }


    /**
     * insert userServiceLogin data to local DB
     *
     * @param userServiceLogin UserServiceLogin data
     */

    public void setUserServiceLogin(UserServiceLogin userServiceLogin) {

        // When the insert succeeds, the group id is saved and the fiscal-period fetch starts. A
        // failed insert logs an error and ends the chain with progress hidden.
        mLocalDBComponent.userServiceLoginRepository().insertUserServiceLogin(userServiceLogin, new UserServiceLoginRepository.InsertUserServiceLoginCallback() {

            @Override
            public void onDataNotAvailable() {
                Log.e("TadbirSPAppTag", "getUserServiceLogin - onFailure");
                mView.hideProgress();
            }

            @Override
            public void onUserServiceLoginInserted(long id) {

                mPreferencesComponent.PreferencesHelper().setCurrentGroupId(userServiceLogin.getGroupId());

                getCurrentFiscalPeriod();
            }

        });
    }


    /**
     * default start call
     */

    @Override
    public void start() {

        // The base URL and key are set on the application before the first request is made.
        UBaseApp.setBaseUrl(mPreferencesComponent.PreferencesHelper().getBaseUrl());
        UBaseApp.setApiKey(mPreferencesComponent.PreferencesHelper().getKey());
        getDatabaseConnected();

    }


    /**
     * getting authentication user
     *
     * @param userName  string user name
     * @param password  string password
     * @param companyName  string company name
     * @param databaseName string database name
     */

    @Override
    public void userAccess(final String userName, final String password, final String companyName, final String databaseName) {

        // Credentials are kept before the call so the end of the chain can write them to
        // preferences.
        setUserName(userName);
        setPassword(password);

        mNetComponent.remoteControlRepository().userAccess(databaseName, userName, password, companyName, mPreferencesComponent.PreferencesHelper().getKey(), new RemoteDataCallback.LoadStringCallback() {

            @Override
            public void onFailure(Throwable t) {
                mView.hideProgress();
                RemoteDataCallback.LoadStringCallback.super.onFailure(t);
            }

            @Override
            public void onResponse(String userId) {

                // The database name must be stored before userAppLogin runs, because that method
                // reads it back from preferences instead of taking it as an argument. The returned
                // string is parsed as the integer user id.
                mPreferencesComponent.PreferencesHelper().setDatabaseName(databaseName);
                mPreferencesComponent.PreferencesHelper().setCompanyName(companyName);
                mPreferencesComponent.PreferencesHelper().setCurrentUserId(Integer.parseInt(userId));

                userAppLogin(Integer.parseInt(userId));

            }

        });
    }


    /**
     * getting authentication user
     *
     * @param userId integer userId
     */

    public void userAppLogin(final int userId) {

        mNetComponent.remoteControlRepository().userLogin(mPreferencesComponent.PreferencesHelper().getDatabaseName(), userId, mPreferencesComponent.PreferencesHelper().getKey(), new RemoteDataCallback.LoadObjectCallback<UserServiceLogin>() {

            @Override
            public void onFailure(Throwable t) {
                mView.hideProgress();
                RemoteDataCallback.LoadObjectCallback.super.onFailure(t);
            }

            @Override
            public void onResponse(UserServiceLogin userServiceLogin) {

                // Only a record that passes both the access-bit and checksum checks is saved
                // locally; otherwise the chain ends with progress hidden.
                if (authenticationUser(userServiceLogin))
                    setUserServiceLogin(userServiceLogin);
                else
                    mView.hideProgress();

            }
        });
    }

}
