/*
 * Hosts the posted sales-order search screen. onCreate builds the toolbar and layout, reuses the
 * fragment already in contentFrame or adds a new one, and then gets the presenter bound to that
 * fragment. onDestroy releases that presenter.
 */
package com.misavex.tadbirsoapp.ui.main.main_so.posted_so.search_posted_so;

import android.os.Bundle;

import com.misavex.tadbirsoapp.R;
import com.misavex.tadbirsoapp.framework.activity.UAppCompatActivity;
import com.misavex.tadbirsoapp.util.app.ActivityUtils;

public class SearchPostedSOActivity extends UAppCompatActivity {

    private SearchPostedSOContract.Presenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new ActivityViewBuilder(this)
                .requestFeatures()
                .setToolbar(R.id.toolbar)
                .contentView(R.layout.activity_search_posted)
                .build();

        // The fragment is looked up first so that a recreated activity keeps the fragment the
        // manager restored instead of stacking a second one in contentFrame.
        SearchPostedSOFragment searchPostedSOFragment =
                (SearchPostedSOFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (searchPostedSOFragment == null) {
            // Create the fragment
            searchPostedSOFragment = SearchPostedSOFragment.newInstance();
            ActivityUtils.addFragmentToActivity(
                    getSupportFragmentManager(), searchPostedSOFragment, R.id.contentFrame);
        }

        // Create the presenter
        mPresenter = SearchPostedSOPresenter.getPostedSOPresenterInstance(searchPostedSOFragment);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // destroy clears the presenter's static instance, so the next time this screen opens it
        // gets a fresh presenter tied to its own fragment.
        mPresenter.destroy();
    }
}
