/*
 * Defines the roles of the posted-prefactor screen. The view opens one prefactor and reports the
 * chosen sort type. The presenter supplies the captions for the sort choices, and the view model
 * ties the view and presenter together.
 */
package com.misavex.tadbirsoapp.ui.main.main_prefactor.posted_prefactor;

import com.misavex.tadbirsoapp.BasePresenter;
import com.misavex.tadbirsoapp.BaseView;
import com.misavex.tadbirsoapp.BaseViewModel;
import com.misavex.tadbirsoapp.data.model.sub_model.PostedPrefactorInfo;

import java.util.List;

public interface PostedPreFactorContract
{
    interface View extends BaseView<Presenter> {

        void callPrefactorActivity(PostedPrefactorInfo postedPrefactorInfo);

        /**
         *
         * @return sort type
         */
        int getSortType();

    }

    interface Presenter extends BasePresenter {

        /**
         *
         * @return sort list
         */
        List<String> getSortList();

    }

    interface ViewModel extends BaseViewModel<View, Presenter> {

    }
}
