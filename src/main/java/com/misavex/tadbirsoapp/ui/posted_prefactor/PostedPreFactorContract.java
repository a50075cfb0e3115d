/*
 * Pairs a view that opens a record's prefactor screen by id with a presenter that supplies the
 * loaded list of posted statuses.
 */
package com.misavex.tadbirsoapp.ui.posted_prefactor;

import com.misavex.tadbirsoapp.BasePresenter;
import com.misavex.tadbirsoapp.BaseView;
import com.misavex.tadbirsoapp.data.model.SPStatus;

import java.util.List;

/**
 * Contract for posted PreFactors.
 */

public interface PostedPreFactorContract {

    interface View extends BaseView<Presenter> {
        void callPrefactorActivity(final int mSPStatusId);
    }

    interface Presenter extends BasePresenter {
        List<SPStatus> getPostedPreFactorSPStatuseList();
    }
}
