/*
 * Shows the approved SO list in its own activity. The layout has a toolbar and a navigation
 * drawer, the list fragment goes into the content frame, and a presenter is bound to it and
 * destroyed with the activity.
 */
package com.misavex.tadbirsoapp.ui.main.main_so.approved_so;

import android.os.Bundle;

import com.misavex.tadbirsoapp.R;
import com.misavex.tadbirsoapp.framework.activity.UAppCompatActivity;
import com.misavex.tadbirsoapp.util.app.ActivityUtils;

public class ApprovedSOActivity extends UAppCompatActivity {

    private ApprovedSOContract.Presenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // build ui
        new ActivityViewBuilder(this)
                .requestFeatures()
                .setToolbar(R.id.toolbar)
                .contentView(R.layout.activity_approved_so)
                .setNavigationDrawer(R.id.drawer_layout, R.color.colorPrimary, R.id.nav_view)
                .build();

        ApprovedSOFragment approvedSOFragment = (ApprovedSOFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        // A fragment restored after a configuration change is reused, so only a missing one is
        // created and added.
        if (approvedSOFragment == null) {
            approvedSOFragment = ApprovedSOFragment.newInstance();
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), approvedSOFragment, R.id.contentFrame);
        }

        mPresenter = ApprovedSOPresenter.getApprovedSOPresenterInstance(approvedSOFragment);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.destroy();
    }
}
