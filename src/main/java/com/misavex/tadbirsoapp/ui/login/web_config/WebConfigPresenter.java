/*
 * Checks whether a server at a given ip and port answers an HTTP GET; on success it saves the
 * address settings and asks the remote repository for the companies linked to a key. One instance
 * is shared through getInstance and tied to a view. start loads the saved ip, port and key into
 * fields and refreshes the view. isServerAccess first points the app-wide base URL at ip:port and
 * probes it on a worker thread. On HTTP 200 it moves the base URL to port plus 10, saves the
 * settings and looks up companies. On failure it clears the saved base URL. destroy disposes
 * pending requests and drops the shared instance.
 */
package com.misavex.tadbirsoapp.ui.login.web_config;

import android.util.Log;

import androidx.annotation.NonNull;

import com.misavex.tadbirsoapp.data.model.sub_model.CompanyInfo;
import com.misavex.tadbirsoapp.data.remote.repository.RemoteData;
import com.misavex.tadbirsoapp.di.component.NetComponent;
import com.misavex.tadbirsoapp.di.component.PreferencesComponent;
import com.misavex.tadbirsoapp.enums.ResponseType;
import com.misavex.tadbirsoapp.framework.app.UApp;
import com.misavex.tadbirsoapp.framework.presenter.UPresenter;
import com.misavex.tadbirsoapp.listener.VoidResponseListener;

import io.reactivex.disposables.CompositeDisposable;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class WebConfigPresenter extends UPresenter implements WebConfigContract.Presenter {

    /**
     * Timeouts are in milliseconds, so connect and read each wait up to 10 seconds.
     */
    private static final int REQUEST_CONNECTION_TIMEOUT = 10000;
    private static final int REQUEST_READ_TIMEOUT = 10000;
    private static final String REQUEST_METHOD_GET = "GET";

    private static WebConfigPresenter INSTANCE = null;

    @NonNull
    static WebConfigContract.Presenter getInstance(@NonNull WebConfigContract.View mView) {
        // Once an instance exists, it is returned as it is, and the view passed in is ignored
        // until destroy clears INSTANCE.
        if (INSTANCE == null)
            INSTANCE = new WebConfigPresenter(mView);
        return INSTANCE;
    }

    private WebConfigContract.View mView;

    private ArrayList<CompanyInfo> mCompanyInfos;
    private String mIp;
    private String mPort;
    private String mKey;

    private PreferencesComponent mPreferencesComponent;
    private NetComponent mNetComponent;
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    private WebConfigPresenter(@NonNull WebConfigContract.View mView) {
        this.mView = mView;
        // Registers itself with the view so the view can read ip, port, key and companies back
        // through the getters.
        this.mView.setPresenter(this);
        this.mPreferencesComponent = getPreferencesComponent();
        this.mNetComponent = getNetComponent();
    }

    @Override
    public void destroy() {
        // A disposed CompositeDisposable disposes anything added to it later, so this instance can
        // no longer start requests. Clearing INSTANCE makes the next getInstance build a fresh
        // presenter.
        mDisposables.dispose();
        mDisposables.clear();
        INSTANCE = null;
    }

    @Override
    public ArrayList<CompanyInfo> getCompanyInfos() {
        return mCompanyInfos;
    }

    @Override
    public String getIp() {
        return mIp;
    }

    @Override
    public String getKey() {
        return mKey;
    }

    @Override
    public String getPort() {
        return mPort;
    }

    @Override
    public boolean isLogged() {
        return mPreferencesComponent.PreferencesHelper().isLogged();
    }

    public void setIp(String ip) {
        mIp = ip;
    }

    private void setKey(String key) {
        mKey = key;
    }

    private void setPort(String port) {
        mPort = port;
    }

    @Override
    public void isServerAccess(final String ip, final String port,
                               @NonNull final String key) {
        // The probe goes to the entered port itself, and the global base URL is set before the
        // thread starts.
        UApp.setBaseUrl("http://" + ip + ":" + port);

        serverAccessRequestThread(UApp.getBaseUrl(), new VoidResponseListener() {

            @Override
            public void onFailure() {
                // Runs on the probe thread for a non-200 answer or an I/O error, so the stored
                // base URL is removed.
                mPreferencesComponent.PreferencesHelper().setBaseUrl(null);
            }

            @Override
            public void onSuccess() {
                String portNumber = String.valueOf(Integer.valueOf(port));
                String serviceNumber = String.valueOf(Integer.valueOf(port) + 10);

                UApp.setBaseUrl("http://" + ip + ":" + serviceNumber);

                // The entered port is saved as the webservice port, and the port plus 10 is saved
                // as the port number.
                mPreferencesComponent.PreferencesHelper().setIpAddress(ip);
                mPreferencesComponent.PreferencesHelper().setWebservicePortNumber(portNumber);
                mPreferencesComponent.PreferencesHelper().setPortNumber(serviceNumber);

                // The persisted base URL is the port-plus-10 address, not the one that was probed.
                mPreferencesComponent.PreferencesHelper().setBaseUrl(UApp.getBaseUrl());

                // The company lookup starts only after a successful probe and runs from the probe
                // thread.
                getDatabaseConnected(key);
            }
        });
    }

    @Override
    public void start() {
        setIp(mPreferencesComponent.PreferencesHelper().getIpAddress());
        // Reads the webservice port, which is the port the user typed, not the port plus 10.
        setPort(mPreferencesComponent.PreferencesHelper().getWebservicePortNumber());
        setKey(mPreferencesComponent.PreferencesHelper().getKey());

        mView.updateView();
    }

    /*==============================================================================================
    ===================================== other functions ==========================================
    ==============================================================================================*/

    private void setCompanyInfos(List<CompanyInfo> companyInfos) {
        // Copies into a new list, so later changes to the caller's list don't reach mCompanyInfos.
        mCompanyInfos = new ArrayList<>(companyInfos);
    }

    /**
     * get database is connected from remote
     *
     * @param key : CompanyKey
     */
    private void getDatabaseConnected(String key) {
        mDisposables.add(
                mNetComponent.loginRemoteControlRepository().getCompaniesConnectedInfo(
                        key, companyInfos -> {
                            // Loading is hidden for every result. Only a non-null list stores the
                            // companies, persists the key and closes the fragment.
                            mView.hideLoading();

                            if (companyInfos != null) {
                                setCompanyInfos(companyInfos);

                                mPreferencesComponent.PreferencesHelper().setKey(key);
                                mView.onCloseFragment();
                            }
                        }));
    }

    /**
     * Server Access Request Thread .
     */
    private void serverAccessRequestThread(final String url,
                                           final VoidResponseListener responseListener) {

        // Each call starts a new raw thread, so the listener and the view calls below run off the
        // main thread.
        new Thread() {
            public void run() {
                HttpURLConnection connection = null;
                try {
                    URL url1 = new URL(url);
                    connection = (HttpURLConnection) url1.openConnection();

                    connection.setRequestMethod(REQUEST_METHOD_GET);
                    connection.setReadTimeout(REQUEST_READ_TIMEOUT);
                    connection.setConnectTimeout(REQUEST_CONNECTION_TIMEOUT);
                    connection.setDoOutput(false);
                    connection.connect();

                    // Only 200 counts as reachable; redirects and other 2xx codes take the failure
                    // path.
                    if (connection.getResponseCode() == HttpURLConnection.HTTP_OK)
                        responseListener.onSuccess();
                    else {
                        Log.e("TadbirSPAppTag", "" + connection.getResponseCode());
                        mView.showError(ResponseType.ERR_SERVER_NOT_FOUND);
                        responseListener.onFailure();
                    }

                } catch (MalformedURLException me) {
                    // RemoteData.ErrorType maps the exception to the error shown by the view.
                    mView.showError(RemoteData.ErrorType(me));
                    responseListener.onFailure();
                } catch (IOException ie) {
                    mView.showError(RemoteData.ErrorType(ie));
                    responseListener.onFailure();
                } finally {
                    // Runs after the listener has returned, so onSuccess has already queued the
                    // company request before the connection closes.
                    if (connection != null)
                        connection.disconnect();
                }
            }
        }.start();
    }

}
