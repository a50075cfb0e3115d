/*
 * Screen that hosts the article layout. onCreate chains ActivityViewBuilder calls to request
 * window features, set the toolbar by id, set activity_so_article as the content view and set the
 * add-article title, and build applies them. Pressing back runs the default handling and then
 * finish.
 */
package com.misavex.tadbirsoapp.ui.so.so_article;

import android.os.Bundle;

import com.misavex.tadbirsoapp.R;
import com.misavex.tadbirsoapp.framework.activity.UAppCompatActivity;

public class SOArticleActivity extends UAppCompatActivity {

    //region field

    private SOArticleContract.Presenter mPresenter;

    //endregion

    //region Overridden Methods

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        new ActivityViewBuilder(this)
                .requestFeatures()
                .setToolbar(R.id.toolbar)
                .contentView(R.layout.activity_so_article)
                .setActivityTitle(R.string.title_add_so_article_activity)
                .build();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    //endregion

}
