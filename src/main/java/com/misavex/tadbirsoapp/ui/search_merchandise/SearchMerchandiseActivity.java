/*
 * Screen for searching merchandise. It hosts a SearchMerchandiseFragment in contentFrame and
 * creates the fragment only when the fragment manager has none there. It takes a presenter for
 * that fragment on every onCreate, passes every activity result to the fragment, and destroys the
 * presenter in onDestroy.
 */
package com.misavex.tadbirsoapp.ui.search_merchandise;

import android.content.Intent;
import android.os.Bundle;

import com.misavex.tadbirsoapp.R;
import com.misavex.tadbirsoapp.framework.activity.UAppCompatActivity;
import com.misavex.tadbirsoapp.util.app.ActivityUtils;

public class SearchMerchandiseActivity extends UAppCompatActivity {

    private SearchMerchandiseContract.Presenter     mPresenter;
    private SearchMerchandiseFragment                searchMerchandiseFragment;

    @Override
    public void onActivityResult(final int requestCode, int resultCode, Intent data) {
        // Every result is forwarded whatever its requestCode, and super is not called.
        searchMerchandiseFragment.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new ActivityViewBuilder(this)
                .requestFeatures()
                .setToolbar(R.id.toolbar)
                .contentView(R.layout.activity_search_merchandise)
                .setActivityTitle(R.string.cpt_search_merchandise)
                .build();

        searchMerchandiseFragment = (SearchMerchandiseFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);

        // The fragment is null only when no saved fragment was restored. After recreation the
        // existing fragment is reused, so a duplicate is not added.
        if (searchMerchandiseFragment == null) {

            searchMerchandiseFragment = SearchMerchandiseFragment.newInstance();
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), searchMerchandiseFragment, R.id.contentFrame);

        }

        // Runs on every onCreate, including recreations, and always binds the presenter to the
        // fragment currently in contentFrame.
        mPresenter = SearchMerchandisePresenter
                .getSearchDialogPresenterInstance(searchMerchandiseFragment);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.destroy();
    }

}
