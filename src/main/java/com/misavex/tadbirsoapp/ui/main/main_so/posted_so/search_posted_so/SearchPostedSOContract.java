/*
 * Declares the three roles of the search screen. The view supplies the filter text and the sort
 * type and opens a chosen order, and the presenter supplies the sort labels shown in the sort
 * dialog.
 */
package com.misavex.tadbirsoapp.ui.main.main_so.posted_so.search_posted_so;

import com.misavex.tadbirsoapp.BasePresenter;
import com.misavex.tadbirsoapp.BaseView;
import com.misavex.tadbirsoapp.BaseViewModel;
import com.misavex.tadbirsoapp.data.model.sub_model.PostedSOInfo;

import java.util.List;

public interface SearchPostedSOContract {
    interface Presenter extends BasePresenter {
        List<String> getSortList();
    }

    interface View extends BaseView<Presenter> {
        String getFilter();
        int getSortType();
        void callSOActivity(PostedSOInfo postedSOInfo);
    }

    interface ViewModel extends BaseViewModel<View, Presenter> {

    }
}
