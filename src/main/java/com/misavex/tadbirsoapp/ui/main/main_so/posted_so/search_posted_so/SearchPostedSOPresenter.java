/*
 * Supplies the search screen's sort labels and lives as a single static instance.
 * getPostedSOInfoListLiveData is not involved; the presenter only builds the ascending and
 * descending labels on start and returns them. The first getPostedSOInfoPresenterInstance call
 * binds the instance to its view, later calls return it unchanged, and destroy drops it so the
 * next call builds a new one.
 */
package com.misavex.tadbirsoapp.ui.main.main_so.posted_so.search_posted_so;

import androidx.annotation.NonNull;

import com.misavex.tadbirsoapp.R;
import com.misavex.tadbirsoapp.framework.app.UApp;
import com.misavex.tadbirsoapp.framework.presenter.UPresenter;

import java.util.ArrayList;
import java.util.List;

public class SearchPostedSOPresenter extends UPresenter implements SearchPostedSOContract.Presenter {

    private final SearchPostedSOContract.View mView;
    private List<String> mSortList;

    private static SearchPostedSOPresenter INSTANCE = null;

    private SearchPostedSOPresenter(@NonNull SearchPostedSOContract.View view) {
        mView = view;
        // The constructor hands itself to the view, which is how the fragment gets its presenter.
        mView.setPresenter(this);
    }

    public static SearchPostedSOContract.Presenter getPostedSOPresenterInstance(
            @NonNull SearchPostedSOContract.View view) {
        // A view passed while an instance already exists is ignored; the existing instance, bound
        // to its first view, is returned.
        if (INSTANCE == null) {
            INSTANCE = new SearchPostedSOPresenter(view);
        }
        return INSTANCE;
    }

    @Override
    public void start() {
        loadSortList();
    }

    private void loadSortList() {
        // The list is built once; later start calls keep it. Index 0 is ascending and index 1 is
        // descending, matching the fragment's mapping.
        if (getSortList() != null) {
            return;
        }

        mSortList = new ArrayList<>();
        mSortList.add(UApp.getResourceString(R.string.cpt_ascending));
        mSortList.add(UApp.getResourceString(R.string.cpt_descending));
    }

    @Override
    public List<String> getSortList() {
        return mSortList;
    }

    @Override
    public void destroy() {
        INSTANCE = null;
    }
}
