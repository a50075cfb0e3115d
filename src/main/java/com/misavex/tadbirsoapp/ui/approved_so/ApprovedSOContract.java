/*
 * Pairs the view and presenter interfaces for the approved sales order screen. The view shows
 * progress and send results and exposes send, edit and delete for one order at an adapter
 * position. The presenter holds the order list and performs delete and send using order ids.
 */
package com.misavex.tadbirsoapp.ui.approved_so;

import com.misavex.tadbirsoapp.BasePresenter;
import com.misavex.tadbirsoapp.BaseView;
import com.misavex.tadbirsoapp.data.model.sub_model.ApprovedSODetailes;

import java.util.ArrayList;
import java.util.List;

public interface ApprovedSOContract {

    interface View extends BaseView<Presenter> {

        void hideProgress();

        void sendApprovedSalesOrderResponse(ApprovedSOSendResponse sendResponse);

        void sendSO(ApprovedSODetailes approvedSODetailes, int position);

        void editSO(ApprovedSODetailes approvedSODetailes, int position);

        void deleteSO(ApprovedSODetailes approvedSODetailes, int position);
    }

    interface Presenter extends BasePresenter {

        ArrayList<ApprovedSODetailes> getApprovedSODetailes();

        void setApprovedSODetailes(List<ApprovedSODetailes> approvedSODetailesList);

        void deleteSO(int nSOID);

        void sendAllSalesOrder(ArrayList<ApprovedSODetailes> mApprovedSODetailesList);

        void sendSalesOrder(int position, int SOId);

    }
}
