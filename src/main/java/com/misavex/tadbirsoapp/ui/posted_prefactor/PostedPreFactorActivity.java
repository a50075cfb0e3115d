/*
 * Hosts the posted prefactor list screen. It builds the toolbar, action bar, layout and navigation
 * drawer, puts a PostedPreFactorFragment in the content frame, and binds that fragment to the
 * shared presenter instance, which is torn down when the activity is destroyed.
 */
package com.misavex.tadbirsoapp.ui.posted_prefactor;

import android.os.Bundle;

import com.misavex.tadbirsoapp.R;
import com.misavex.tadbirsoapp.framework.activity.UAppCompatActivity;
import com.misavex.tadbirsoapp.util.ActivityUtils;

public class PostedPreFactorActivity extends UAppCompatActivity {

    PostedPreFactorContract.Presenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new ActivityViewBuilder(PostedPreFactorActivity.this)
                .requestFeatures()
                .setToolbar(R.id.toolbar)
                .setActionbar(R.drawable.ic_menu)
                .contentView(R.layout.activity_posted_so)
                .setNavigationDrawer(R.id.drawer_layout, R.color.colorPrimary, R.id.nav_view)
                .build();

        // On recreation the fragment manager has already restored the fragment, so it is reused
        // rather than adding a second one to the same container.
        PostedPreFactorFragment fragment = (PostedPreFactorFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (fragment == null) {
            // Create the fragment
            fragment = PostedPreFactorFragment.newInstance();
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), fragment, R.id.contentFrame);
        }

        // Create the presenter
        presenter = PostedPreFactorPresenter.getPostedPreFactorPresenterInstance(fragment);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // destroy() clears the presenter singleton, so the next onCreate builds a fresh presenter
        // bound to the current fragment.
        this.presenter.destroy();
    }
}
