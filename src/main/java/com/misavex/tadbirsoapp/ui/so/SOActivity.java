/*
 * Hosts the sales-order screen. It builds the toolbar, layout, title and navigation drawer, places
 * an SOFragment in contentFrame, and pairs that fragment with an SOPresenter. The fragment serves
 * as the view, and the presenter is destroyed with the activity. Back presses first close an open
 * drawer. In REVIEW mode they then leave directly, and otherwise they let the fragment close the
 * screen.
 */
package com.misavex.tadbirsoapp.ui.so;

import android.os.Bundle;

import com.misavex.tadbirsoapp.R;
import com.misavex.tadbirsoapp.enums.IntentKey;
import com.misavex.tadbirsoapp.enums.Mode;
import com.misavex.tadbirsoapp.framework.activity.UAppCompatActivity;
import com.misavex.tadbirsoapp.util.app.ActivityUtils;

/**
 * This class provides basic information about sales order
 */
public class SOActivity extends UAppCompatActivity {

//region - fields
    private SOContract.View     mView;
    /**
     * Set in onCreate and used by onDestroy, so it is assumed non-null by then.
     */
    private SOContract.Presenter mPresenter;
//endregion

//region - lifecycle methods
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        new ActivityViewBuilder(this)
                .requestFeatures()
                .setToolbar(R.id.toolbar)
                .contentView(R.layout.activity_so)
                .setActivityTitle(R.string.title_add_so_activity)
                .setActionbar(R.drawable.ic_menu)
                .setNavigationDrawer(R.id.drawer_layout, R.color.colorPrimary, R.id.nav_view)
                .build();

        SOFragment SOFragment =
                (SOFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);

        // After the activity is recreated, the fragment manager restores the existing fragment, so
        // a new one is added only when none is found; this avoids stacking a second fragment in
        // the frame.
        if (SOFragment == null) {
            // Create the fragment
            SOFragment = SOFragment.newInstance();
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), SOFragment, R.id.contentFrame);
        }

        mView = SOFragment;
        // The presenter is obtained with the fragment as its view, whether the fragment was just
        // created or restored.
        mPresenter = SOPresenter.getSOPresenterInstance(SOFragment);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Destroys the presenter once the activity itself has been destroyed.
        mPresenter.destroy();
    }
//endregion

//region - helper mehods
    @Override
    public void onBackPressed() {
        if (isOpenDrawer()) {
            closeDrawer();
        }else {
            // This expects the launching intent to carry extras holding KEY_MODE. In REVIEW mode
            // the default back handling runs and the activity finishes; in any other mode the
            // fragment's closeSOActivity decides how to close.
            if (getIntent().getExtras().getSerializable(IntentKey.KEY_MODE.getKey()) == Mode.REVIEW) {
                super.onBackPressed();
                finish();
            }else {
                mView.closeSOActivity();
            }
        }
    }
//endregion
}
