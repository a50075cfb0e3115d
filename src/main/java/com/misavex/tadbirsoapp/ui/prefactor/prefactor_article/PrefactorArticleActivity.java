/*
 * Shows the add-prefactor-article screen. onCreate passes window features, toolbar, layout and
 * title through one ActivityViewBuilder chain.
 */
package com.misavex.tadbirsoapp.ui.prefactor.prefactor_article;

import android.os.Bundle;

import com.misavex.tadbirsoapp.R;
import com.misavex.tadbirsoapp.framework.activity.UAppCompatActivity;

public class PrefactorArticleActivity extends UAppCompatActivity {

    private PrefactorArticleContract.Presenter mPresenter;

    @Override
    public void onBackPressed() {
        // finish is called after the default back handling so the activity closes when back is
        // pressed.
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requestFeatures comes before contentView because Android requires window features to be
        // requested before the content view is set.
        new ActivityViewBuilder(this)
                .requestFeatures()
                .setToolbar(R.id.toolbar)
                .contentView(R.layout.activity_prefactor_article)
                .setActivityTitle(R.string.title_add_prefactor_article_activity)
                .build();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
