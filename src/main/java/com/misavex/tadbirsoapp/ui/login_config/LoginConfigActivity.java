/*
 * Hosts a single content frame that shows either the web-service configuration screen or the login
 * screen, chosen by a CallMode passed in the launching intent. onCreate builds the toolbar and
 * layout, binds views, reads the mode and adds the matching fragment, reusing one already in the
 * frame. Each fragment is paired with its presenter through that presenter's shared-instance
 * getter, and the title is set to match. replaceFragments later swaps the frame's content for a
 * fresh login screen. MAIN is accepted in both methods but changes nothing.
 */
package com.misavex.tadbirsoapp.ui.login_config;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.misavex.tadbirsoapp.R;
import com.misavex.tadbirsoapp.enums.IntentKey;
import com.misavex.tadbirsoapp.framework.activity.UAppCompatActivity;
import com.misavex.tadbirsoapp.ui.login.LoginContract;
import com.misavex.tadbirsoapp.ui.login.LoginFragment;
import com.misavex.tadbirsoapp.ui.login.LoginPresenter;
import com.misavex.tadbirsoapp.ui.webservice_config.WebServiceCfgContract;
import com.misavex.tadbirsoapp.ui.webservice_config.WebServiceCfgFragment;
import com.misavex.tadbirsoapp.ui.webservice_config.WebServiceCfgPresenter;
import com.misavex.tadbirsoapp.util.ActivityUtils;

public class LoginConfigActivity extends UAppCompatActivity {

    /*
     ***********************************************************************************************
     * Instance Variables
     ***********************************************************************************************
     */
    Unbinder unbinder;

    /*
     ***********************************************************************************************
     * Components
     ***********************************************************************************************
     */

    private WebServiceCfgContract.Presenter mWebServiceCfgPresenter;
    private LoginContract.Presenter mLoginPresenter;

    /*
     ***********************************************************************************************
     * Functions
     ***********************************************************************************************
     */

    private void addFragments(CallMode mode) {

        // A null mode makes this switch throw NullPointerException, so the intent must carry a
        // CallMode.
        switch (mode) {

            case WEB:

                // After a configuration change the fragment manager restores the earlier fragment
                // in contentFrame, and that fragment is reused here instead of adding a second
                // one. The cast expects the frame to hold this fragment type or nothing.
                WebServiceCfgFragment webServiceCfgFragment = (WebServiceCfgFragment)
                        getSupportFragmentManager().findFragmentById(R.id.contentFrame);

                if (webServiceCfgFragment == null) {
                    // Create the fragment
                    webServiceCfgFragment = WebServiceCfgFragment.newInstance();
                    ActivityUtils.addFragmentToActivity(
                            getSupportFragmentManager(), webServiceCfgFragment, R.id.contentFrame);
                }
                // Create the presenter
                mWebServiceCfgPresenter = WebServiceCfgPresenter.getWebServiceCfgPresenterInstance(webServiceCfgFragment);
                // Set title
                setTitle(R.string.title_web_service_cfg);
                break;

            case LOGIN:

                // The same reuse rule applies here. The presenter getter binds the fragment only
                // when no LoginPresenter instance exists; otherwise it returns the existing one.
                LoginFragment loginFragment = (LoginFragment)
                        getSupportFragmentManager().findFragmentById(R.id.contentFrame);

                if (loginFragment == null) {
                    // Create the fragment
                    loginFragment = LoginFragment.newInstance();
                    ActivityUtils.addFragmentToActivity(
                            getSupportFragmentManager(), loginFragment, R.id.contentFrame);
                }
                // Create the presenter
                mLoginPresenter = LoginPresenter.getLoginPresenterInstance(loginFragment);
                // Set title
                setTitle(R.string.title_login);
                break;

            // MAIN adds nothing, so the frame stays empty and the title is unchanged.
            case MAIN:

                break;

        }
    }

    /*
     ***********************************************************************************************
     * Activity Lifecycle
     ***********************************************************************************************
     */

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The builder sets window features, toolbar, layout and logo. ButterKnife binding comes
        // after it because the views must already be in place.
        new ActivityViewBuilder(this)
                .requestFeatures()
                .setToolbar(R.id.toolbar)
                .contentView(R.layout.activity_login_config)
                .setActionbarLogo(R.drawable.logo)
                .build();

        unbinder = ButterKnife.bind(this);

        Intent intent = getIntent();
        Bundle extra  = intent.getExtras();
        // The extras must hold a CallMode under KEY_MODE. getExtras returns null when the intent
        // carries no extras.
        CallMode mode = (CallMode) extra.getSerializable(IntentKey.KEY_MODE.getKey());

        addFragments(mode);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Clearing the menu and returning true shows an empty options menu for every mode.
        menu.clear();

        return true;
    }

    @Override
    protected void onDestroy() {

        super.onDestroy();
        // Releases the ButterKnife bindings made in onCreate.
        unbinder.unbind();
    }

    /*
     ***********************************************************************************************
     * FragmentViews
     ***********************************************************************************************
     */

    public void replaceFragments(CallMode mode) {

        switch (mode) {

            // getLoginPresenterInstance binds the new fragment only if the previous presenter was
            // destroyed; otherwise it returns the existing presenter.
            case LOGIN:

                // Create the fragment
                LoginFragment loginFragment = LoginFragment.newInstance();
                // A new fragment is always created here, replacing whatever is in the frame,
                // unlike addFragments, which reuses an existing one.
                ActivityUtils.replaceFragmentToActivity(
                        getSupportFragmentManager(), loginFragment, R.id.contentFrame);
                // Create the presenter
                mLoginPresenter = LoginPresenter.getLoginPresenterInstance(loginFragment);
                // Set title
                setTitle(R.string.title_login);
                break;

            // WEB has no case here, so, like MAIN, it leaves the frame as it is.
            case MAIN:

                break;

        }
    }

}
