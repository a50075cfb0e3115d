/*
 * Hosts the broker screen. It builds its layout, makes sure one BrokerFragment sits in the content
 * frame, and wires that fragment both as the activity's view and as the view of the shared
 * BrokerPresenter. When the activity is destroyed it destroys the presenter, which clears the
 * presenter's static instance.
 */
package com.misavex.tadbirsoapp.ui.broker;

import android.os.Bundle;

import com.misavex.tadbirsoapp.R;
import com.misavex.tadbirsoapp.framework.activity.UAppCompatActivity;
import com.misavex.tadbirsoapp.util.app.ActivityUtils;

public class BrokerActivity extends UAppCompatActivity {

    private BrokerContract.View mView;

    public BrokerContract.View getView() {
        return mView;
    }

    private BrokerContract.Presenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        new ActivityViewBuilder(this)
                .requestFeatures()
                .contentView(R.layout.activity_broker)
                .build();

        // After a configuration change the fragment manager has already restored the fragment, so
        // a new one is added only when none is found.
        BrokerFragment fragment =
                (BrokerFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);

        if (fragment == null) {

            fragment = BrokerFragment.newInstance();

            ActivityUtils.addFragmentToActivity(
                    getSupportFragmentManager(),
                    fragment,
                    R.id.contentFrame);
        }

        setView(fragment);
        mPresenter = BrokerPresenter.getInstance(fragment);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.destroy();
    }

    public void setView(BrokerContract.View mView) {
        this.mView = mView;
    }
}
