/*
 * Pairs three roles: a view that supplies the search filter and sort type and opens a chosen
 * pre-factor, a presenter that supplies the sort labels, and a view model bound to both.
 */
package com.misavex.tadbirsoapp.ui.main.main_prefactor.posted_prefactor.search_posted_prefactor;

import com.misavex.tadbirsoapp.BasePresenter;
import com.misavex.tadbirsoapp.BaseView;
import com.misavex.tadbirsoapp.BaseViewModel;
import com.misavex.tadbirsoapp.data.model.sub_model.PostedPrefactorInfo;

import java.util.List;

public interface SearchPostedPreFactorContract {

    interface View extends BaseView<Presenter> {
        /**
         * Read by the view model each time it reposts the filter.
         */
        String getFilter();

        int getSortType();

        /* NavigateViews ************************/
        void callPrefactorActivity(PostedPrefactorInfo postedPrefactorInfo);
    }

    interface Presenter extends BasePresenter {

        List<String> getSortList();
    }

    /**
     * Implemented by the view model that is bound to this view and presenter.
     */
    interface ViewModel extends BaseViewModel<View, Presenter> {

    }
}
