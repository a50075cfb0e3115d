/*
 * Hosts the prefactor screen. onCreate builds the toolbar, action bar and navigation drawer,
 * attaches a PrefactorFragment to contentFrame if none is present, and gets the presenter for that
 * fragment. Back press closes an open drawer first; otherwise the mode extra in the launching
 * intent decides. In REVIEW mode the activity simply finishes, and in any other mode the fragment
 * closes the screen. onDestroy tells the presenter to destroy.
 */
package com.misavex.tadbirsoapp.ui.prefactor;

import android.os.Bundle;

import com.misavex.tadbirsoapp.R;
import com.misavex.tadbirsoapp.enums.IntentKey;
import com.misavex.tadbirsoapp.enums.Mode;
import com.misavex.tadbirsoapp.framework.activity.UAppCompatActivity;
import com.misavex.tadbirsoapp.util.app.ActivityUtils;

import java.io.Serializable;
import java.util.Objects;

public class PrefactorActivity extends UAppCompatActivity {
    /**
     * The fragment acting as the View; it is set in onCreate, so back presses rely on onCreate
     * having run.
     */
    private PrefactorContract.View mView;
    private PrefactorContract.Presenter mPresenter;

    @Override
    public void onBackPressed() {
        if (isOpenDrawer())
            closeDrawer();
        else {
            // Throws NullPointerException if the intent carries no extras. Comparing with == works
            // because a deserialized enum constant resolves to the same instance.
            Serializable mode = Objects.requireNonNull(getIntent().getExtras()).getSerializable(IntentKey.KEY_MODE.getKey());
            if (mode == Mode.REVIEW) {
                super.onBackPressed();
                finish();
            } else
                mView.closePrefactorActivity();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        new ActivityViewBuilder(this)
                .requestFeatures()
                .setToolbar(R.id.toolbar)
                .contentView(R.layout.activity_prefactor)
                .setActivityTitle(R.string.title_add_prefactor_activity)
                .setActionbar(R.drawable.ic_menu)
                .setNavigationDrawer(R.id.drawer_layout, R.color.colorPrimary, R.id.nav_view)
                .build();

        // After recreation the fragment manager restores the existing fragment, so a new one is
        // created and added only when none is found. This avoids stacking two fragments in
        // contentFrame.
        PrefactorFragment mPrefactorFragment = (PrefactorFragment) getSupportFragmentManager()
                .findFragmentById(R.id.contentFrame);

        if (mPrefactorFragment == null) {
            mPrefactorFragment = PrefactorFragment.newInstance();
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), mPrefactorFragment, R.id.contentFrame);
        }

        mView = mPrefactorFragment;
        // The presenter is obtained for the same fragment instance that serves as mView.
        mPresenter = PrefactorPresenter.getPreFactorPresenterInstance(mPrefactorFragment);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Called after super.onDestroy so the presenter is released once the activity has finished
        // tearing down.
        mPresenter.destroy();
    }
}
