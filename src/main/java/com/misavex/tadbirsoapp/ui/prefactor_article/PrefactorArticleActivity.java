/*
 * Hosts the prefactor-article screen. On creation it sets up the toolbar and layout, then reuses
 * the fragment already in contentFrame or adds a new one. Finally it gets a presenter tied to that
 * fragment.
 */
package com.misavex.tadbirsoapp.ui.prefactor_article;

import android.os.Bundle;

import com.misavex.tadbirsoapp.R;
import com.misavex.tadbirsoapp.framework.activity.UAppCompatActivity;
import com.misavex.tadbirsoapp.util.ActivityUtils;

public class PrefactorArticleActivity extends UAppCompatActivity {
    /**
     * Keeps a reference to the presenter obtained for the fragment for as long as the activity
     * lives.
     */
    private PrefactorArticleContract.Presenter mPresenter;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The toolbar, layout, title and logo are set up before the fragment lookup, because the
        // lookup targets contentFrame in the activity_prefactor_article layout.
        new ActivityViewBuilder(this)
                .requestFeatures()
                .setToolbar(R.id.toolbar)
                .contentView(R.layout.activity_prefactor_article)
                .setActivityTitle(R.string.title_add_prefactor_article_activity)
                .setActionbarLogo(R.drawable.logo)
                .build();

        // Set up the fragment.
        PrefactorArticleFragment prefactorFragment = (PrefactorArticleFragment)
                getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        // After the activity is recreated, for example on rotation, the fragment manager restores
        // the earlier fragment. A new one is added only when none is found, so contentFrame never
        // holds two stacked fragments.
        if (prefactorFragment == null) {
            // Create the fragment
            prefactorFragment = PrefactorArticleFragment.newInstance();
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(),
                    prefactorFragment, R.id.contentFrame);
        }

        // Create the presenter
        mPresenter = PrefactorArticlePresenter.getPrefactorArticlePresenterInstance(prefactorFragment);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
