/*
 * Hosts the posted-SO screen. onCreate builds the toolbar, drawer and layout, puts a
 * PostedSOFragment in contentFrame if none is there yet, and binds that fragment to the shared
 * presenter. onDestroy releases the presenter.
 */
package com.misavex.tadbirsoapp.ui.posted_so;

import android.os.Bundle;

import com.misavex.tadbirsoapp.R;
import com.misavex.tadbirsoapp.framework.activity.UAppCompatActivity;
import com.misavex.tadbirsoapp.util.ActivityUtils;

public class PostedSOActivity extends UAppCompatActivity {

    PostedSOContract.Presenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityViewBuilder view = new ActivityViewBuilder(this);
        view.requestFeatures()
                .setToolbar(R.id.toolbar)
                .setActionbar(R.drawable.ic_menu)
                .contentView(R.layout.activity_posted_so)
                .setNavigationDrawer(R.id.drawer_layout, R.color.colorPrimary, R.id.nav_view)
                .build();

        PostedSOFragment postedSOFragment = (PostedSOFragment) getSupportFragmentManager()
                .findFragmentById(R.id.contentFrame);
        // After a configuration change the fragment manager restores the old fragment, so a new
        // one is added only when none exists.
        if (postedSOFragment == null) {
            // Create the fragment
            postedSOFragment = PostedSOFragment.newInstance();
            ActivityUtils.addFragmentToActivity(
                    getSupportFragmentManager(), postedSOFragment, R.id.contentFrame);
        }

        // Create the presenter
        presenter = PostedSOPresenter.getPostedSOPresenterInstance(postedSOFragment);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // destroy clears the presenter's static instance, so the next onCreate builds a fresh
        // presenter tied to the current fragment instead of one pointing at a dead view.
        presenter.destroy();
    }
}
