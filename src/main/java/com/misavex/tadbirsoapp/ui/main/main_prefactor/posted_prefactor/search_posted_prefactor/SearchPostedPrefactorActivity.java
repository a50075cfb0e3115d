/*
 * Shows the search screen for posted prefactors. It builds a toolbar layout, puts the search
 * fragment into the content frame and hands that fragment to a presenter, which is held only so it
 * can be destroyed with the activity.
 */
package com.misavex.tadbirsoapp.ui.main.main_prefactor.posted_prefactor.search_posted_prefactor;

import android.os.Bundle;

import com.misavex.tadbirsoapp.R;
import com.misavex.tadbirsoapp.framework.activity.UAppCompatActivity;
import com.misavex.tadbirsoapp.util.app.ActivityUtils;

public class SearchPostedPrefactorActivity extends UAppCompatActivity {

    private SearchPostedPreFactorContract.Presenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // build ui
        new ActivityViewBuilder(this)
                .requestFeatures()
                .setToolbar(R.id.toolbar)
                .contentView(R.layout.activity_search_posted)
                .build();

        SearchPostedPreFactorFragment searchPostedPreFactorFragment = (SearchPostedPreFactorFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        // After a configuration change the fragment manager has already restored the fragment, so
        // a new one is added only when none is found.
        if (searchPostedPreFactorFragment == null) {
            searchPostedPreFactorFragment = SearchPostedPreFactorFragment.newInstance();
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), searchPostedPreFactorFragment, R.id.contentFrame);
        }

        mPresenter = SearchPostedPreFactorPresenter.getSearchPostedPreFactorPresenterInstance(searchPostedPreFactorFragment);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.destroy();
    }
}
