/*
 * Drives the web service settings screen: it loads the saved IP, port and key into fields for the
 * view, then checks a server in two steps. isServerAccess probes the address the user entered; on
 * success it stores a base url whose port is 10 higher and calls getDatabaseConnected. That call
 * fetches a company map with the key, and only then saves the key and closes the fragment. A
 * failure in either step hides the progress indicator and shows a danger snack message. One shared
 * instance is handed out until destroy clears it.
 */
package com.misavex.tadbirsoapp.ui.webservice_config;

import android.support.annotation.NonNull;

import com.misavex.helperlibrary.message.enums.MessageType;
import com.misavex.tadbirsoapp.R;
import com.misavex.tadbirsoapp.data.remote.repository.RemoteDataCallback;
import com.misavex.tadbirsoapp.di.component.NetComponent;
import com.misavex.tadbirsoapp.di.component.PreferencesComponent;
import com.misavex.tadbirsoapp.framework.app.UBaseApp;
import com.misavex.tadbirsoapp.framework.presenter.UPresenter;

import java.util.Map;

public class WebServiceCfgPresenter extends UPresenter implements WebServiceCfgContract.Presenter
{
    private WebServiceCfgContract.View               mView;

    private PreferencesComponent                     mPreferencesComponent;
    private NetComponent                             mNetComponent;

    private String                                   mIp;
    private String                                   mPort;
    private String                                   mKey;

    /**
     * Shared instance returned by getWebServiceCfgPresenterInstance; only destroy resets it to
     * null.
     */
    private static       WebServiceCfgPresenter      INSTANCE;

    public WebServiceCfgPresenter(@NonNull WebServiceCfgContract.View view)
    {
        this.mView = view;
        this.mView.setPresenter(this);

        this.mPreferencesComponent = getPreferencesComponent();
        this.mNetComponent = getNetComponent();
    }

    /**
     * Creates the presenter only when none exists; while one does, the view argument is ignored
     * and the existing instance, still bound to its first view, is returned.
     */
    public static WebServiceCfgContract.Presenter getWebServiceCfgPresenterInstance(@NonNull WebServiceCfgContract.View view)
    {
        if (INSTANCE == null)
            INSTANCE = new WebServiceCfgPresenter(view);

        return INSTANCE;
    }

    @Override
    public void start()
    {
        // The fields are filled from preferences before initData and updateView run, so the view
        // sees the stored values.
        setIp(mPreferencesComponent.PreferencesHelper().getIpAddress());
        setPort(mPreferencesComponent.PreferencesHelper().getPortNumber());
        setKey(mPreferencesComponent.PreferencesHelper().getKey());

        mView.initData();
        mView.updateView();
    }

    @Override
    public void destroy()
    {
        INSTANCE = null;
    }

    @Override
    public void isServerAccess(final String IP, final String port, final String key)
    {
        // Set Dynamic Base url
        String baseUrl = "http://" + IP + ":" + port;

        UBaseApp.setBaseUrl(baseUrl);

        mNetComponent.remoteControlRepository()
        .isServerAvailable(new RemoteDataCallback.LoadBooleanCallback()
        {
            @Override
            public void onFailure(Throwable throwable)
            {
                // A failed probe clears the saved base url.
                mPreferencesComponent.PreferencesHelper().setBaseUrl(null);
                mView.hideProgress();

                String errorMessage = throwable.getMessage();
                // The error text is matched against the invalid-hostname resource string to tell a
                // bad IP from any other server error; a null message falls through to the general
                // server error.
                if (errorMessage != null && errorMessage.contains(UBaseApp.getResourceString(R.string.err_msg_invalid_name_hostname)))
                    mView.showSnackMessage(UBaseApp.getResourceString(R.string.err_msg_ip_address), MessageType.DANGER);
                else
                    mView.showSnackMessage(UBaseApp.getResourceString(R.string.err_msg_server_error), MessageType.DANGER);
            }

            @Override
            public void onResponse(boolean isAvailable)
            {
                String trueBaseUrl = "http://" + IP + ":" + String.valueOf(Integer.valueOf(port) + 10);

                UBaseApp.setBaseUrl(trueBaseUrl);

                mPreferencesComponent.PreferencesHelper().setBaseUrl(UBaseApp.getBaseUrl());
                mPreferencesComponent.PreferencesHelper().setIpAddress(IP);
                mPreferencesComponent.PreferencesHelper().setPortNumber(String.valueOf(Integer.valueOf(port) + 10));

                getDatabaseConnected(key);
            }
        });
    }

    private void getDatabaseConnected(final String key)
    {
        mNetComponent.remoteControlRepository().getCompaniesConnectedInfo(key,
                new RemoteDataCallback.LoadMapCallback<String, String>()
                {
                    @Override
                    public void onFailure(Throwable throwable)
                    {
                        mView.hideProgress();
                        mView.showSnackMessage(UBaseApp.getResourceString(R.string.err_msg_key), MessageType.DANGER);
                    }

                    @Override
                    public void onResponse(Map<String, String> map)
                    {
                        UBaseApp.setCompaniesConnected(map);

                        // The key is saved only after the company map arrives; on failure the
                        // previously saved key stays.
                        mPreferencesComponent.PreferencesHelper().setKey(key);

                        mView.onCloseFragment();
                    }
                });
    }

    @Override
    public boolean isLogged()
    {
        return mPreferencesComponent.PreferencesHelper().getLogged();
    }

    @Override
    public String getIp()
    {
        return mIp;
    }

    public void setIp(String ip)
    {
        this.mIp = ip;
    }

    @Override
    public String getPort()
    {
        return mPort;
    }

    public void setPort(String port)
    {
        this.mPort = port;
    }

    @Override
    public String getKey()
    {
        return mKey;
    }

    public void setKey(String key)
    {
        this.mKey = key;
    }
}
