package com.misavex.tadbirsoapp.ui.main.main_so.posted_so;

import com.misavex.tadbirsoapp.BasePresenter;
import com.misavex.tadbirsoapp.BaseView;
import com.misavex.tadbirsoapp.BaseViewModel;
import com.misavex.tadbirsoapp.data.model.sub_model.PostedSOInfo;

import java.util.List;

/**
 * This specifies the contract between PostedSOFragment (a {@link BaseView}) and PostedSOPresenter (a {@link BasePresenter}).
 */
public interface PostedSOContract {

    interface ViewModel extends BaseViewModel<View, Presenter> {

    }

    /**
     * getSortType supplies the value PostedSOViewModel posts to run the list query. callSOActivity
     * is triggered by a row's observation button.
     */
    interface View extends BaseView<Presenter> {

        /**
         * Call SPActivity to review the selected PostedSO.
         *
         * @param postedSOInfo Selected PostedSO.
         */
        void callSOActivity(PostedSOInfo postedSOInfo);

        /**
         * Get the selected sort type.
         *
         * @return SortType value in {@link com.misavex.tadbirsoapp.enums.SortType}.
         */
        int getSortType();
    }

    /**
     * Presenter of {@link PostedSOFragment} and {@link PostedSOViewModel}.
     */
    interface Presenter extends BasePresenter {

        /**
         * Get the list of sort items.
         *
         * @return List of sort items.
         */
        List<String> getSortList();
    }
}
