/*
 * Supplies the two sort labels for the search screen through a single static instance. The
 * instance is created on first request with the given view, registers itself on that view, and is
 * cleared by destroy. start must run before getSortList returns a list; until then it returns
 * null.
 */
package com.misavex.tadbirsoapp.ui.main.main_prefactor.posted_prefactor.search_posted_prefactor;

import androidx.annotation.NonNull;

import com.misavex.tadbirsoapp.R;
import com.misavex.tadbirsoapp.framework.app.UApp;
import com.misavex.tadbirsoapp.framework.presenter.UPresenter;

import java.util.ArrayList;
import java.util.List;

public class SearchPostedPreFactorPresenter extends UPresenter
        implements SearchPostedPreFactorContract.Presenter {

    /**
     * Later requests return this same instance, whatever view they pass, until destroy sets it to
     * null.
     */
    private static SearchPostedPreFactorPresenter INSTANCE;

    private List<String> mSortList;
    @NonNull
    private final SearchPostedPreFactorContract.View mView;

    private SearchPostedPreFactorPresenter(@NonNull SearchPostedPreFactorContract.View view) {
        mView = view;
        mView.setPresenter(this);
    }

    public static SearchPostedPreFactorContract.Presenter getSearchPostedPreFactorPresenterInstance(
            @NonNull SearchPostedPreFactorContract.View view) {

        if (INSTANCE == null)
            INSTANCE = new SearchPostedPreFactorPresenter(view);

        return INSTANCE;
    }

    private void loadSortList() {
        // Builds the list only once, so repeated start calls keep the same labels.
        if (getSortList() != null)
            return;

        mSortList = new ArrayList<>();

        mSortList.add(UApp.getResourceString(R.string.cpt_ascending));
        mSortList.add(UApp.getResourceString(R.string.cpt_descending));
    }

    /**
     * Contract
     * implemented methods
     * ***********************
     */
    @Override
    public List<String> getSortList() {
        return mSortList;
    }

    @Override
    public void start() {
        loadSortList();
    }

    @Override
    public void destroy() {
        INSTANCE = null;
    }
}
