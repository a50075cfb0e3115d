package com.misavex.tadbirsoapp.ui.main.main_so.posted_so;

import androidx.annotation.NonNull;

import com.misavex.tadbirsoapp.R;
import com.misavex.tadbirsoapp.framework.app.UApp;
import com.misavex.tadbirsoapp.framework.presenter.UPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenter of the posted sales order list. It loads the [sortList] shown in the sort option dialog.
 */
public class PostedSOPresenter extends UPresenter implements PostedSOContract.Presenter {

    private final PostedSOContract.View mView;
    /**
     * The one shared instance. destroy sets it back to null.
     */
    private static PostedSOPresenter INSTANCE;
    private List<String> mSortList;


    /* Singleton */
    private PostedSOPresenter(@NonNull PostedSOContract.View view) {
        mView = view;
        mView.setPresenter(this);
    }

    public static PostedSOContract.Presenter getPostedSOPresenterInstance(
            @NonNull PostedSOContract.View view) {
        // A later call with another view returns the existing instance, still bound to the first
        // view, until destroy runs.
        if (INSTANCE == null) {
            INSTANCE = new PostedSOPresenter(view);
        }
        return INSTANCE;
    }


    //<editor-fold desc="SortItems">

    /**
     * Fill sortList with ascending and descending items to show in sort option dialog.
     */
    private void loadSortList() {
        // The list is built once per instance, so repeated start calls reuse it. Entry order fixes
        // the dialog positions: 0 is ascending, 1 is descending.
        if (getSortList() != null) return;
        mSortList = new ArrayList<>();
        mSortList.add(UApp.getResourceString(R.string.cpt_ascending));
        mSortList.add(UApp.getResourceString(R.string.cpt_descending));
    }
    //</editor-fold>

    //<editor-fold desc="Publicly Overridden Methods">
    @Override
    public void destroy() {
        INSTANCE = null;
    }

    @Override
    public List<String> getSortList() {
        // Null until start has run.
        return mSortList;
    }

    @Override
    public void start() {
        loadSortList();
    }
    //</editor-fold>
}
