/*
 * Hosts the screen for adding or editing one article of a sales order. It builds the toolbar and
 * layout, puts the article fragment into the content frame, and gets a presenter for that
 * fragment.
 */
package com.misavex.tadbirsoapp.ui.so_article;

import android.os.Bundle;

import com.misavex.tadbirsoapp.R;
import com.misavex.tadbirsoapp.framework.activity.UAppCompatActivity;
import com.misavex.tadbirsoapp.util.ActivityUtils;

public class SOArticleActivity extends UAppCompatActivity
{
    private SOArticleContract.Presenter mPresenter;

    /*
    ---------------------------
    callBacks
    ---------------------------
     */

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        finish();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        new UAppCompatActivity.ActivityViewBuilder(this)
                .requestFeatures()
                .setToolbar(R.id.toolbar)
                .contentView(R.layout.activity_so_article)
                .setActivityTitle(R.string.title_add_so_article_activity)
                .setActionbarLogo(R.drawable.logo)
                .build();

        // After a configuration change the fragment manager restores the old fragment, so a new
        // one is added only when none is found. Adding one anyway would stack two fragments in
        // contentFrame.
        SOArticleFragment mSOArticleFrag = (SOArticleFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);

        if (mSOArticleFrag == null)
        {
            mSOArticleFrag = SOArticleFragment.newInstance();
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), mSOArticleFrag, R.id.contentFrame);
        }

        // This runs on every onCreate, including after recreation, so the presenter is always
        // requested for the fragment that is actually on screen.
        mPresenter = SOArticlePresenter
                .getSOArticlePresenterInstance(mSOArticleFrag);
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
    }
}
