/*
 * Pairs the posted-SO view, which can open one SO by id, with a presenter that supplies the loaded
 * status list.
 */
package com.misavex.tadbirsoapp.ui.posted_so;

import com.misavex.tadbirsoapp.BasePresenter;
import com.misavex.tadbirsoapp.BaseView;
import com.misavex.tadbirsoapp.data.model.SOStatus;

import java.util.List;

public interface PostedSOContract {

    interface View extends BaseView<Presenter> {

        void callSOActivity(int SOId);

    }


    interface Presenter extends BasePresenter {

        List<SOStatus> getPostedSoStatuseList();
    }

}
