/*
 * Sets up the approved sales order screen by building the toolbar, action bar, content view and
 * navigation drawer. It then reuses or adds the list fragment in the content frame and gets a
 * presenter for it. The presenter is destroyed along with the activity.
 */
package com.misavex.tadbirsoapp.ui.approved_so;

import android.os.Bundle;

import com.misavex.tadbirsoapp.R;
import com.misavex.tadbirsoapp.framework.activity.UAppCompatActivity;
import com.misavex.tadbirsoapp.util.ActivityUtils;

public class ApprovedSOActivity extends UAppCompatActivity {

    private ApprovedSOContract.Presenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new UAppCompatActivity.ActivityViewBuilder(this)
                .requestFeatures()
                .setToolbar(R.id.toolbar)
                .setActionbar(R.drawable.ic_menu)
                .contentView(R.layout.activity_approved_so)
                .setNavigationDrawer(R.id.drawer_layout,R.color.colorPrimary, R.id.nav_view)
                .build();

        ApprovedSOFragment approvedSOFragment =
                (ApprovedSOFragment) getSupportFragmentManager()
                        .findFragmentById(R.id.contentFrame);

        // After a configuration change the fragment manager restores the fragment, so it is added
        // only when absent; adding it unconditionally would stack a second list fragment in
        // contentFrame.
        if (approvedSOFragment == null) {
            approvedSOFragment = ApprovedSOFragment.newInstance();
            ActivityUtils.addFragmentToActivity(
                    getSupportFragmentManager(),
                    approvedSOFragment,
                    R.id.contentFrame);
        }

        // The presenter comes from a static factory that is handed the fragment, and it is kept
        // here so that onDestroy can release it.
        mPresenter = ApprovedSOPresenter.getApprovedSOPresenterInstance(approvedSOFragment);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.destroy();
    }

}
