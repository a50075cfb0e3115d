/*
 * Hosts the login navigation graph in a full-screen window without a title bar, and opens it at
 * the fragment picked by the LoginStep in the launching intent. onCreate reads that step from the
 * extras under the KEY_MODE key and maps it to a destination id. It then hands the layout, nav
 * graph, destination and fade transitions to ActivityViewBuilder. Back presses are forwarded to
 * the nav host's first child fragment.
 */
package com.misavex.tadbirsoapp.ui.login;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.misavex.tadbirsoapp.R;
import com.misavex.tadbirsoapp.enums.IntentKey;
import com.misavex.tadbirsoapp.framework.activity.UAppCompatActivity;
import com.misavex.tadbirsoapp.ui.login.login_config.LoginConfigContract;
import com.misavex.tadbirsoapp.ui.login.login_config.LoginConfigFragment;
import com.misavex.tadbirsoapp.ui.login.web_config.WebConfigContract;
import com.misavex.tadbirsoapp.ui.login.web_config.WebConfigFragment;

public class LoginActivity extends UAppCompatActivity {

    /**
     * get current fragment
     *
     * @return fragment
     */
    private Fragment getCurrentFragment() {

        // Takes the first fragment of the nav host's child manager as the one on screen; a missing
        // nav host or an empty child list makes this chain throw.
        return getSupportFragmentManager()
                .findFragmentById(R.id.nav_host)
                .getChildFragmentManager()
                .getFragments()
                .get(0);
    }

    @Override
    public void onBackPressed() {

        // check current fragment
        // call appropriate onBackPress() method based on it
        Fragment fragment = getCurrentFragment();
        // Only the two login fragments receive the event; super.onBackPressed is never called, so
        // for any other fragment the press is dropped.
        if (fragment instanceof WebConfigFragment) {
            ((WebConfigContract.Listener) fragment).onBackPressed();
        } else if (fragment instanceof LoginConfigFragment) {
            ((LoginConfigContract.Listener) fragment).onBackPressed();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // hide the title bar of the activity
        requestWindowFeature(1);

        // show full screen
        getWindow().setFlags(1024, 1024);

        // get destination from bundle
        LoginStep step = (LoginStep) getIntent()
                .getExtras()
                .getSerializable(IntentKey.KEY_MODE.getKey());
        assert step != null;

        // Stays 0 for MAIN, because only WEB_ACCESS and USER_ACCESS map to a fragment, and that 0
        // is passed to setNav as the destination.
        int destination = 0;

        switch (step) {

            case WEB_ACCESS:
                destination = R.id.webConfigFragment;
                break;

            case USER_ACCESS:
                destination = R.id.loginConfigFragment;
                break;

        }

        // build LoginActivity views
        new ActivityViewBuilder(this)
                .requestFeatures()
                .noActionbar()
                .noTitlebar()
                .contentView(R.layout.activity_login)
                .setNav(R.id.nav_host,
                        R.navigation.nav_login,
                        destination,
                        null)
                .setPendingTransition(R.anim.fadein,
                        R.anim.fadeout)
                .build();

    }

    @Override
    protected void onDestroy() {

        super.onDestroy();

    }

}
