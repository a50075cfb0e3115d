/*
 * Defines the two sides of the approved pre-factor screen. The View gets send, edit and delete
 * requests per item from the adapter, plus the send result and a call to hide progress. The
 * Presenter supplies the list and sends or deletes by row position and SP id.
 */
package com.misavex.tadbirsoapp.ui.main.main_prefactor.approved_prefactor;

import com.misavex.tadbirsoapp.BasePresenter;
import com.misavex.tadbirsoapp.BaseView;
import com.misavex.tadbirsoapp.data.model.sub_model.ApprovedPrefactorInfo;

import java.util.List;

public interface ApprovedPreFactorContract {

    interface View extends BaseView<Presenter> {

        void sendApprovedPreFactor(ApprovedPrefactorInfo approvedPrefactorInfo, int position);

        void editApprovedPreFactor(ApprovedPrefactorInfo approvedPrefactorInfo, int position);

        void deleteApprovedPreFactor(ApprovedPrefactorInfo approvedPrefactorInfo, int position);

        void sendApprovedPreFactorResponse(ApprovedPreFactorSendResponse approvedPreFactorSendResponse);

        void hideProgress();
    }

    interface Presenter extends BasePresenter {

        void sendSPFactor(int nPosition, int id);

        /**
         * The fragment removes a sent row directly from this returned list and then reloads it, so
         * the presenter must hand back the list it keeps, and that list must allow removal.
         */
        List<ApprovedPrefactorInfo> getApprovedSPFactorDetails();

        void deleteSPFactor(int nPosition, int id);
    }
}
