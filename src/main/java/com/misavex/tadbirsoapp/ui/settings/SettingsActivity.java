/*
 * Hosts the settings screen by building the activity frame with a toolbar and navigation drawer,
 * placing the settings fragment in its content frame, and passing that fragment to the presenter
 * factory. The presenter is created on every onCreate, including when the fragment was restored
 * rather than newly added.
 */
package com.misavex.tadbirsoapp.ui.settings;

import android.os.Bundle;

import com.misavex.tadbirsoapp.R;
import com.misavex.tadbirsoapp.framework.activity.UAppCompatActivity;
import com.misavex.tadbirsoapp.util.app.ActivityUtils;

public class SettingsActivity extends
        UAppCompatActivity {

    SettingsContract.Presenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        new UAppCompatActivity.ActivityViewBuilder(this)
                .requestFeatures()
                .setToolbar(R.id.toolbar)
                .contentView(R.layout.activity_settings)
                .setNavigationDrawer(R.id.drawer_layout, R.color.colorPrimary, R.id.nav_view)
                .build();

        SettingsFragment fragment = (SettingsFragment)
                getSupportFragmentManager().findFragmentById(R.id.contentFrame1);

        // A fragment the fragment manager restored into this frame, for example after rotation, is
        // reused, so only one copy is ever added.
        if (fragment == null) {
            fragment = SettingsFragment.newInstance();

            ActivityUtils.addFragmentToActivity(
                    getSupportFragmentManager(),
                    fragment,
                    R.id.contentFrame1);
        }

        // Create the presenter
        presenter =
                SettingsPresenter.getSettingsPresenterInstance(fragment);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
