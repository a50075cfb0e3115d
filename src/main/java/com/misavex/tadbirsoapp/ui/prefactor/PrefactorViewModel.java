/*
 * Holds the paged list of prefactor articles shown on the prefactor screen, along with references
 * to its view and presenter. loadSPArticleList builds a LiveData from a DAO query filtered by the
 * given prefactor id and by UApp.getFPId(). getSPArticleListLiveData returns that LiveData, so the
 * load must happen first; before it the getter returns null.
 */
package com.misavex.tadbirsoapp.ui.prefactor;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.misavex.tadbirsoapp.data.model.SPArticle;
import com.misavex.tadbirsoapp.framework.app.UApp;
import com.misavex.tadbirsoapp.framework.view_model.UViewModel;

public class PrefactorViewModel extends UViewModel
        implements PrefactorContract.ViewModel {

    private PrefactorContract.View mView;
    private PrefactorContract.Presenter mPresenter;

    //P.index
    private LiveData<PagedList<SPArticle>> mSPArticleListLiveData = null;

    private LiveData<String> stringLiveData = null;
    private MutableLiveData<String> mutableLiveData = new MutableLiveData<>();

    //P.index
    private final int PAGE_SIZE = 1000;
    /**
     * With placeholders on, the PagedList reports the full row count and holds null for rows not
     * loaded yet, so consumers must handle null items.
     */
    private final boolean ENABLE_PLACEHOLDERS = true;

    public PrefactorViewModel() {

    }

    /* ******************************************************************************************* *
     * setters
     * ******************************************************************************************* */

    /* ------------------------------------------------------------------------------------------- *
     * P. index
     * ------------------------------------------------------------------------------------------- */
    private void setSPArticleList(LiveData<PagedList<SPArticle>> sPArticleLiveData) {
        // Replaces the held reference; nothing here moves observers from the old LiveData to the
        // new one.
        mSPArticleListLiveData = sPArticleLiveData;
    }

    /* ******************************************************************************************* *
     * getters
     * ******************************************************************************************* */

    /* ------------------------------------------------------------------------------------------- *
     * P. index
     * ------------------------------------------------------------------------------------------- */
    /**
     * loadSPArticleList all sp articles associated to a specific prefactorId
     *
     * @param prefactorId id of prefactor to load its articles
     */
    void loadSPArticleList(int prefactorId) {
        // Each call builds a fresh LiveData, so anyone observing an earlier one must call the
        // getter again and observe the new instance to see this prefactor's rows.
        setSPArticleList(new LivePagedListBuilder<>(getDBComponent().sPArticleDao()
                .getAllSPArticlesBySPId(prefactorId, UApp.getFPId()), new PagedList
                .Config
                .Builder()
                .setPageSize(PAGE_SIZE)
                .setEnablePlaceholders(ENABLE_PLACEHOLDERS)
                .build())
                .build());
    }

    /**
     * @return set of all sp articles of a specific prefactor
     */
    LiveData<PagedList<SPArticle>> getSPArticleListLiveData() {
        // Null until loadSPArticleList has run at least once.
        return mSPArticleListLiveData;
    }


    public PrefactorContract.View getView() {
        return mView;
    }

    /* ******************************************************************************************* *
     * public methods
     * ******************************************************************************************* */

    /**
     * set presenter to bind viewModel with
     *
     * @param presenter specific presenter
     */
    @Override
    public void setPresenter(PrefactorContract.Presenter presenter) {
        // Stored for later use; the presenter is never asked for anything in this class.
        mPresenter = presenter;
    }

    /**
     * set view to bind viewModel with
     *
     * @param view main view
     */
    @Override
    public void setView(PrefactorContract.View view) {
        // The view set here is the one getView returns.
        mView = view;
    }

}
