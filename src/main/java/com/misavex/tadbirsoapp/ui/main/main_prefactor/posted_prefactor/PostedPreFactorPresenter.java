package com.misavex.tadbirsoapp.ui.main.main_prefactor.posted_prefactor;

import androidx.annotation.NonNull;

import com.misavex.tadbirsoapp.R;
import com.misavex.tadbirsoapp.framework.app.UApp;
import com.misavex.tadbirsoapp.framework.presenter.UPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Supplies the sort labels. One instance is shared until destroy() is called.
 */
public class PostedPreFactorPresenter
        extends UPresenter
        implements PostedPreFactorContract.Presenter {

    /**
     * Kept across calls until destroy(). It stays tied to the view it was first created with.
     */
    private static PostedPreFactorPresenter INSTANCE = null;

    private final PostedPreFactorContract.View mView;

    private List<String> mSortList;

    private PostedPreFactorPresenter(@NonNull PostedPreFactorContract.View view) {
        this.mView = view;
        // Registers itself on the view, so the view holds this presenter once construction ends.
        this.mView.setPresenter(this);
    }

    @Override
    public void start() {
        loadSortList();
    }

    public static PostedPreFactorContract.Presenter getPostedPreFactorPresenterInstance(
            @NonNull PostedPreFactorContract.View view) {

        // Later calls return the existing instance even if a different view is passed.
        if (INSTANCE == null) {
            INSTANCE = new PostedPreFactorPresenter(view);
        }
        return INSTANCE;
    }

    /**
     * load the sort list once, if not loaded yet
     */
    private void loadSortList() {

        if (getSortList() != null) {
            return;
        }

        // This order fixes the dialog indices: 0 is ascending and 1 is descending.
        mSortList = new ArrayList<>();
        mSortList.add(UApp.getResourceString(R.string.cpt_ascending));
        mSortList.add(UApp.getResourceString(R.string.cpt_descending));
    }

    @Override
    public void destroy() {
        // The next getPostedPreFactorPresenterInstance call builds a new presenter.
        INSTANCE = null;
    }

    @Override
    public List<String> getSortList() {
        return mSortList;
    }
}
