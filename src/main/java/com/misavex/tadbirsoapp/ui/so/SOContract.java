/*
 * Declares the contract between the sales-order screen's view and its presenter. ViewModel ties
 * the two together through BaseViewModel. View is the screen side that adapters and the activity
 * call, for example for the mode, the customer-type dialog and closing. Presenter holds the order,
 * customer, status and error-status data and runs the order actions. Some actions report back
 * through listener arguments.
 */
package com.misavex.tadbirsoapp.ui.so;

import com.misavex.tadbirsoapp.BasePresenter;
import com.misavex.tadbirsoapp.BaseView;
import com.misavex.tadbirsoapp.BaseViewModel;
import com.misavex.tadbirsoapp.data.model.Account;
import com.misavex.tadbirsoapp.data.model.Customer;
import com.misavex.tadbirsoapp.data.model.ErrorStatus;
import com.misavex.tadbirsoapp.data.model.SOArticle;
import com.misavex.tadbirsoapp.data.model.SOStatus;
import com.misavex.tadbirsoapp.data.model.SalesOrder;
import com.misavex.tadbirsoapp.data.model.sub_model.ACCVector;
import com.misavex.tadbirsoapp.data.model.sub_model.MerchInfo;
import com.misavex.tadbirsoapp.enums.Mode;
import com.misavex.tadbirsoapp.listener.DoneResponseListener;
import com.misavex.tadbirsoapp.listener.ObjectResponseListener;

import java.util.List;

public interface SOContract {
    /**
     * Declares no methods of its own; it only fixes BaseViewModel's type parameters to this
     * contract's View and Presenter.
     */
    interface ViewModel extends BaseViewModel<View, Presenter> {
    }

    interface View extends BaseView<Presenter> {

        void finishView();

        int getSOId();

        boolean isOtherCustomer();

        void showMessage(String message);

        void deleteArticle(SOArticle soArticle, boolean isRetToSource);

        void callMerchandise(SOArticle soArticle, MerchInfo merchInfo, boolean isEditMode);

        /**
         * FabCustomerAdapter reads this when each holder is created, and REVIEW disables the
         * customer buttons.
         */
        Mode getMode();

        void callOtherCustomerBottomSheetDialog(Account account);

        /**
         * Receives the adapter position of the tapped customer button: 0 for the customer row, 1
         * for the other-customer row.
         */
        void showDialogChoiceCustomerType(int position);

        /**
         * SOActivity calls this on back press when the drawer is closed and the mode is not
         * REVIEW.
         */
        void closeSOActivity();

    }

    interface Presenter extends BasePresenter {

        SalesOrder getSalesOrder();

        void setSalesOrder(SalesOrder salesOrder);

        void loadMerchInfo(int soId, ObjectResponseListener listener);

        Customer getCustomer();

        void updateCustomer(Object object);

        boolean isShowImages();

        void getAvailableSpAccount();

        void insertSOStatus();

        void updateSOStatus();

        /**
         * The result is reported through the listener rather than a return value, as with
         * deleteSO.
         */
        void approveSO(DoneResponseListener listener);

        SOStatus getSOStatus();

        void setArticleErrorStatusCount(int count);

        int getArticleErrorStatusCount();

        int getErrorStatusCount();

        List<ErrorStatus> getArticlesErrorStatusesList();

        void deleteSO(DoneResponseListener listener);

        void deleteArticleErrorStatus(int articleId);

        void deleteSOArticle(SOArticle soArticle);

        String getSDate();

        String getEDate();

        void deleteErrorStatus();

        /**
         * The answer arrives through the listener; the method itself returns nothing.
         */
        void isCustomer(ObjectResponseListener listener);

        ACCVector getACCVector();
    }
}
