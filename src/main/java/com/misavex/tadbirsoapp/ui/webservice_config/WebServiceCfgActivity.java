/*
 * Hosts the web service settings screen: sets up the toolbar, title, logo and layout, places the
 * settings fragment in contentFrame, builds the presenter around it and destroys that presenter
 * with the activity.
 */
package com.misavex.tadbirsoapp.ui.webservice_config;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.misavex.tadbirsoapp.R;
import com.misavex.tadbirsoapp.framework.activity.UAppCompatActivity;
import com.misavex.tadbirsoapp.util.ActivityUtils;

public class WebServiceCfgActivity extends UAppCompatActivity {

    /* members */
    private WebServiceCfgContract.Presenter mPresenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        new UAppCompatActivity.ActivityViewBuilder(this)
                .requestFeatures()
                .setToolbar(R.id.toolbar)
                .setActivityTitle(R.string.title_web_service_cfg)
                .contentView(R.layout.activity_web_service_cfg)
                .setActionbarLogo(R.drawable.logo)
                .build();


        WebServiceCfgFragment webServiceCfgFragment = (WebServiceCfgFragment)
                getSupportFragmentManager()
                        .findFragmentById(R.id.contentFrame);

        // After a configuration change the fragment manager restores the fragment, so a new one is
        // added only when contentFrame holds none yet; otherwise two would stack.
        if (webServiceCfgFragment == null) {
            webServiceCfgFragment = WebServiceCfgFragment.newInstance();
            ActivityUtils.addFragmentToActivity(
                    getSupportFragmentManager(),
                    webServiceCfgFragment,
                    R.id.contentFrame);
        }

        // Runs on every creation, so the activity always holds a presenter tied to the fragment
        // currently in contentFrame.
        mPresenter = WebServiceCfgPresenter.getWebServiceCfgPresenterInstance(webServiceCfgFragment);

    }

    @Override
    protected void onDestroy() {

        super.onDestroy();
        mPresenter.destroy();

    }
}
