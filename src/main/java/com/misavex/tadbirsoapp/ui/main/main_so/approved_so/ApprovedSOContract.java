/*
 * Defines how the approved SO list view and its presenter talk to each other. The view handles
 * per-item edit, delete and send requests and the send results. The presenter supplies and stores
 * the list and carries out deletes and sends.
 */
package com.misavex.tadbirsoapp.ui.main.main_so.approved_so;

import com.misavex.tadbirsoapp.BasePresenter;
import com.misavex.tadbirsoapp.BaseView;
import com.misavex.tadbirsoapp.data.model.sub_model.ApprovedSOInfo;

import java.util.ArrayList;
import java.util.List;

public interface ApprovedSOContract {

    interface View extends BaseView<Presenter> {

        void editSO(ApprovedSOInfo approvedSOInfo, int position);

        void deleteSO(ApprovedSOInfo approvedSOInfo, int position);

        void sendSO(ApprovedSOInfo approvedSOInfo, int position);

        void hideProgress();

        void sendApprovedSalesOrderResponse(ApprovedSOSendResponse approvedSOSendResponse);
    }

    interface Presenter extends BasePresenter {

        ArrayList<ApprovedSOInfo> getApprovedSODetails();

        void setApprovedSODetails(List<ApprovedSOInfo> data);

        /**
         * Deletion goes by the SO id, whereas the view's methods take the item and its list
         * position.
         */
        void deleteSO(int soId);

        void sendAllSalesOrder(ArrayList<ApprovedSOInfo> response);

        void sendSalesOrder(int type, int position);
    }
}
