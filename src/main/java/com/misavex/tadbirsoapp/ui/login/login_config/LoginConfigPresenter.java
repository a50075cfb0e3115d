/*
 * Drives the login-configuration screen: start decides, from the stored base URL, whether to load
 * the server's connected databases or send the user to web configuration. getDatabaseConnected
 * fetches the company list into mCompanyInfos for the view. userLoginInfo sends the typed
 * credentials for a chosen company and, on an accepted reply with a matching checksum, stores the
 * session in preferences and opens the splash screen. One shared instance lives in INSTANCE until
 * destroy clears it, and every request's subscription goes into one CompositeDisposable so destroy
 * can cancel pending calls.
 */
package com.misavex.tadbirsoapp.ui.login.login_config;

import androidx.annotation.NonNull;

import com.misavex.helperlibrary.manager.CalenderManager;
import com.misavex.helperlibrary.manager.EncryptionManager;
import com.misavex.helperlibrary.message.enums.MessageType;
import com.misavex.tadbirsoapp.data.model.sub_model.CompanyInfo;
import com.misavex.tadbirsoapp.data.model.sub_model.UserLoginInfo;
import com.misavex.tadbirsoapp.data.remote.repository.LoginRemoteRepository;
import com.misavex.tadbirsoapp.di.component.NetComponent;
import com.misavex.tadbirsoapp.di.component.PreferencesComponent;
import com.misavex.tadbirsoapp.enums.ResponseType;
import com.misavex.tadbirsoapp.enums.ValidationUser;
import com.misavex.tadbirsoapp.framework.app.UApp;
import com.misavex.tadbirsoapp.framework.presenter.UPresenter;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public class LoginConfigPresenter extends UPresenter implements LoginConfigContract.Presenter {

    /**
     * Single shared presenter; getInstance creates it on first use and destroy resets it so the
     * next view gets a fresh one.
     */
    private static LoginConfigPresenter INSTANCE = null;

    private PreferencesComponent mPreferencesComponent;
    private NetComponent mNetComponent;
    /**
     * Company list from the last getDatabaseConnected reply, possibly null; the view reads it
     * through getCompanyInfos.
     */
    private List<CompanyInfo> mCompanyInfos;
    /**
     * Credentials are captured when userLoginInfo starts and read back in its response callback,
     * so a second call before the first reply overwrites what the first one stores.
     */
    private String mUserName;
    private String mPassword;

    @NonNull
    private final CompositeDisposable disposables = new CompositeDisposable();

    private LoginConfigContract.View mView;

    /**
     * Registers itself with the view and fetches the preference and network components once,
     * before any request needs them.
     */
    private LoginConfigPresenter(@NonNull LoginConfigContract.View view) {
        mView = view;
        mView.setPresenter(this);

        mPreferencesComponent = getPreferencesComponent();
        mNetComponent = getNetComponent();
    }

    /**
     * When an instance already exists the passed view is ignored and the presenter stays bound to
     * the view it was created with.
     */
    static LoginConfigContract.Presenter getInstance(@NonNull LoginConfigContract.View view) {
        if (INSTANCE == null) {
            INSTANCE = new LoginConfigPresenter(view);
        }
        return INSTANCE;
    }

    private String getPassword() {
        return mPassword;
    }

    private String getUserName() {
        return mUserName;
    }

    /**
     * Rebuilds the checksum input by concatenating group id, user name, password, email (empty
     * when null) and service access, hashes it with EncryptionManager.MD5Encrypt and compares the
     * hash with the checksum in the reply. For example groupId 3, user "u1", password "pw", a null
     * email and serviceAccess 1 give the string "3u1pw1". A null checksum always fails.
     */
    private boolean isCorrectCheckSum(UserLoginInfo companyInfo) {
        StringBuilder checksum = new StringBuilder();
        checksum.append(companyInfo.getGroupId());
        checksum.append(companyInfo.getUserName());
        checksum.append(companyInfo.getPassword());
        checksum.append((companyInfo.getEmail() != null) ? companyInfo.getEmail() : "");
        checksum.append(companyInfo.getServiceAccess());

        return companyInfo.getCheckSum() != null
                && companyInfo.getCheckSum().equals(EncryptionManager.MD5Encrypt(checksum.toString()));
    }

    private void setUserName(String userName) {
        this.mUserName = userName;
    }

    /**
     * Cancels pending requests and clears INSTANCE so a later getInstance builds a new presenter
     * for the new view.
     */
    @Override
    public void destroy() {
        /* dispose & clear disposables. */
        disposables.dispose();
        disposables.clear();

        INSTANCE = null;
    }

    @Override
    public List<CompanyInfo> getCompanyInfos() {
        return mCompanyInfos;
    }

    @Override
    public void getDatabaseConnected() {
        mView.showLoading();

        String apiKey = mPreferencesComponent.PreferencesHelper().getKey();

        // Requests the companies reachable with the stored API key; the callback stores the list,
        // refreshes the view and only then hides the loading indicator.
        disposables.add(mNetComponent
                .loginRemoteControlRepository()
                .getCompaniesConnectedInfo(apiKey, (companyInfos) -> {
                    setCompanyInfos(companyInfos != null ? companyInfos : null);
                    mView.updateView();
                    mView.hideLoading();
                }));
    }

    @Override
    public void setCompanyInfos(List<CompanyInfo> companyInfos) {
        this.mCompanyInfos = companyInfos;
    }

    public void setPassword(String password) {
        this.mPassword = password;
    }

    @Override
    public void start() {
        // A base URL counts as configured only when it is non-null, non-empty and does not match
        // the fixed default address; that address is used as a regular expression, so its dots
        // match any character.
        if (mPreferencesComponent.PreferencesHelper().getBaseUrl() != null
                && !mPreferencesComponent.PreferencesHelper().getBaseUrl().matches("http://www.google.com/")
                && !mPreferencesComponent.PreferencesHelper().getBaseUrl().matches("")) {
            // Publishes the stored URL and key to UApp before the view triggers the first request
            // that uses them.
            UApp.setBaseUrl(mPreferencesComponent.PreferencesHelper().getBaseUrl());
            UApp.setApiKey(mPreferencesComponent.PreferencesHelper().getKey());

            mView.getDatabaseConnected();
        } else {
            // No usable server setting yet, so the view is told to open web configuration.
            mView.callWebConfig();
        }
    }

    @Override
    public void userLoginInfo(String userName, String password, CompanyInfo companyInfo) {
        setUserName(userName);
        setPassword(password);

        disposables.add(mNetComponent
                .loginRemoteControlRepository()
                .userLoginInfo(
                        companyInfo.getDbName(),
                        userName, password,
                        companyInfo.getCompanyName(),
                        CalenderManager.getCurrentDate(),
                        new LoginRemoteRepository.LoadObjectCallback<UserLoginInfo>() {

                            @Override
                            public void onFailure(ResponseType responseType) {

                                mView.hideLoading();

                            }

                            @Override
                            public void onResponse(UserLoginInfo userLoginInfo) {
                                mView.hideLoading();

                                // A validation flag of 0 means the server accepted the login; the
                                // checksum then guards the reply before anything is stored.
                                if (userLoginInfo.getValidationFlag() == 0) {
                                    if (!isCorrectCheckSum(userLoginInfo)) {
                                        mView.showToast(UApp.getCurrentActivity(), ResponseType.ERR_CHECK_SUM.getContent(), MessageType.DANGER);
                                    } else {
                                        // Stores the selected company, the user, group and period
                                        // values and the logged-in flag before callSplash runs.
                                        mPreferencesComponent.PreferencesHelper().setDatabaseName(companyInfo.getDbName());
                                        mPreferencesComponent.PreferencesHelper().setCompanyName(companyInfo.getCompanyName());
                                        mPreferencesComponent.PreferencesHelper().setWSId(companyInfo.getWSId());

                                        mPreferencesComponent.PreferencesHelper().setCurrentUserId(userLoginInfo.getUserId());
                                        mPreferencesComponent.PreferencesHelper().setCurrentUserName(getUserName());
                                        mPreferencesComponent.PreferencesHelper().setCurrentPassword(getPassword());
                                        mPreferencesComponent.PreferencesHelper().setCurrentGroupId(userLoginInfo.getGroupId());

                                        mPreferencesComponent.PreferencesHelper().setFPId(userLoginInfo.getFPNo());
                                        mPreferencesComponent.PreferencesHelper().setFPName(userLoginInfo.getFPName());
                                        mPreferencesComponent.PreferencesHelper().setLogged(true);

                                        // Start and end dates are stored after conversion with
                                        // CalenderManager.MiladiToShamsi.
                                        mPreferencesComponent.PreferencesHelper().setSDate(CalenderManager.MiladiToShamsi(userLoginInfo.getStartDate()));
                                        mPreferencesComponent.PreferencesHelper().setEDate(CalenderManager.MiladiToShamsi(userLoginInfo.getEndDate()));

                                        mView.callSplash();

                                    }

                                } else {
                                    // Maps each known non-zero flag to its error message; a flag
                                    // matching none of them shows nothing, with loading already
                                    // hidden above.
                                    int status = userLoginInfo.getValidationFlag();
                                    if (status == ValidationUser.INVALID_VERSION.getValidation())
                                        mView.showError(ResponseType.ERR_VERSION_ACCESS);
                                    else if (status == ValidationUser.INVALID_USERNAME.getValidation())
                                        mView.showError(ResponseType.ERR_INVALID_USER_NAME);
                                    else if (status == ValidationUser.INVALID_PASSWORD.getValidation())
                                        mView.showError(ResponseType.ERR_INVALID_PASSWORD);
                                    else if (status == ValidationUser.ACCESS_DENIED.getValidation())
                                        mView.showError(ResponseType.ERR_USER_ACCESS.getContent(), MessageType.DANGER);
                                    else if (status == ValidationUser.INVALID_MOBILE_ACCESS.getValidation())
                                        mView.showError(ResponseType.ERR_SERVICE_ACCESS.getContent(), MessageType.DANGER);
                                    else if (status == ValidationUser.INVALID_FPID.getValidation())
                                        mView.showError(ResponseType.ERR_DATE_OUT_OF_FPID.getContent(), MessageType.DANGER);
                                }
                            }
                        }));
    }

}
