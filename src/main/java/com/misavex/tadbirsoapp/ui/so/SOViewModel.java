/*
 * Holds a paged, live-updating list of the articles of one sales order, along with the view and
 * presenter set through the contract setters. loadSOArticleList asks the article DAO for a data
 * source filtered by the order id and the current FP id from UApp. It wraps that source in a
 * LivePagedListBuilder and stores the resulting LiveData. getSOArticleListLiveData returns null
 * until loadSOArticleList has run at least once.
 */
package com.misavex.tadbirsoapp.ui.so;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.misavex.tadbirsoapp.data.model.SOArticle;
import com.misavex.tadbirsoapp.framework.app.UApp;
import com.misavex.tadbirsoapp.framework.view_model.UViewModel;

public class SOViewModel extends UViewModel implements SOContract.ViewModel {

    private SOContract.View mView;
    private SOContract.Presenter mPresenter;

    private LiveData<PagedList<SOArticle>> mSOArticleListLiveData = null;

    // The PagedList configuration parameters.
    private final int PAGE_SIZE = 1000;
    /**
     * With placeholders on, the PagedList reports the full row count and holds null for rows whose
     * page has not loaded yet. A PAGE_SIZE of 1000 loads up to 1000 rows per page.
     */
    private final boolean ENABLE_PLACEHOLDERS = true;

    private void setSOArticleList(LiveData<PagedList<SOArticle>> soArticleList) {
        mSOArticleListLiveData = soArticleList;
    }

    //region public Methods

    void loadSOArticleList(int soId){

        DataSource.Factory<Integer, SOArticle> factory =
                getDBComponent().sOArticleDao().getAllSOArticlesBySOId(soId, UApp.getFPId());

        LivePagedListBuilder<Integer, SOArticle> soArticleLivePagedListBuilder
                = new LivePagedListBuilder<>(factory,
                new PagedList.Config.Builder()
                        .setPageSize(PAGE_SIZE)
                        .setEnablePlaceholders(ENABLE_PLACEHOLDERS)
                        .build());

        // Each call replaces the stored LiveData, so observers of an earlier list must subscribe
        // again to see the new order's rows.
        setSOArticleList(soArticleLivePagedListBuilder.build());

    }

    //endregion

    //region Getter & Setter

    LiveData<PagedList<SOArticle>> getSOArticleListLiveData() {
        return mSOArticleListLiveData;
    }

    public SOContract.View getView() {
        return mView;
    }

    //endregion

    //region Contract Methods


    @Override
    public void setPresenter(SOContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void setView(SOContract.View view) {
        mView = view;
    }

    //endregion

}
