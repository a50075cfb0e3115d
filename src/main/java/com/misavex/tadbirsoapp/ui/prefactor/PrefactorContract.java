/*
 * Declares the contract between the prefactor screen's view and presenter, plus a ViewModel type
 * parameterized on both. The View side covers the customer-type dialog, mode, closing the screen,
 * merchandise and article actions, messages and the tax display. The Presenter side covers the
 * factor and its status, dates, stock flags, merchandise info, customer and broker, approval and
 * deletion, and error statuses. Several presenter methods hand results to listener arguments
 * instead of returning them.
 */
package com.misavex.tadbirsoapp.ui.prefactor;

import androidx.paging.PagedList;

import com.misavex.tadbirsoapp.BasePresenter;
import com.misavex.tadbirsoapp.BaseView;
import com.misavex.tadbirsoapp.BaseViewModel;
import com.misavex.tadbirsoapp.data.model.Account;
import com.misavex.tadbirsoapp.data.model.Broker;
import com.misavex.tadbirsoapp.data.model.Customer;
import com.misavex.tadbirsoapp.data.model.ErrorStatus;
import com.misavex.tadbirsoapp.data.model.SPArticle;
import com.misavex.tadbirsoapp.data.model.SPFactor;
import com.misavex.tadbirsoapp.data.model.SPStatus;
import com.misavex.tadbirsoapp.data.model.sub_model.ACCVector;
import com.misavex.tadbirsoapp.data.model.sub_model.MerchInfo;
import com.misavex.tadbirsoapp.enums.Mode;
import com.misavex.tadbirsoapp.listener.DoneResponseListener;
import com.misavex.tadbirsoapp.listener.ObjectResponseListener;
import com.misavex.tadbirsoapp.listener.VoidResponseListener;

import java.util.List;

public interface PrefactorContract {

    interface View extends BaseView<Presenter> {

        /**
         * FabCustomerAdapter passes the clicked card's position: 0 for the customer card, and
         * anything else for the other-customer card.
         */
        void showDialogChoiceCustomerType(int position);

        boolean isOtherCustomer();

        int getPrefactorId();

        /**
         * FabCustomerAdapter holders compare this with REVIEW to disable their cards.
         * PrefactorActivity instead reads the mode from its intent extra.
         */
        Mode getMode();

        /**
         * PrefactorActivity calls this on back press when the mode is not REVIEW and the drawer is
         * closed.
         */
        void closePrefactorActivity();

        void callMerchandise(SPArticle spArticle, MerchInfo merchInfo, boolean isEditMode);

        void deleteArticle(SPArticle spArticle, boolean isConfirm);

        void callOtherCustomerBottomSheetDialog(Account otherCustomer);

        void showMessage(String message);

        void updateTaxView(double taxValue, boolean isMerch);
    }

    /**
     * PrefactorActivity calls destroy, inherited from BasePresenter, from its onDestroy.
     */
    interface Presenter extends BasePresenter {
        int getErrorStatusCount();

        void setArticleErrorStatusCount(int articleErrorStatusCount);

        int getArticleErrorStatusCount();

        void setSPFactor(SPFactor spFactor);

        String getEDate();

        boolean isStock();

        boolean isMerchStock();

        /**
         * The loaded merchandise info is delivered through the listener rather than returned.
         */
        void loadMerchInfo(int goodsId, int sAccountId, int selectedGoodsRuleId, ObjectResponseListener listener);

        SPStatus getSPStatus();

        void updateSPStatus();

        void insertSPStatus();

        SPFactor getSPFactor();

        String getSDate();

        boolean isShowImages();

        void setBrokerId(int brokerId);

        Broker getBroker();

        ACCVector getACCVector();

        /**
         * Takes the whole paged article list.
         */
        void updateTaxAvarez(PagedList<SPArticle> spArticleList);

        void getAvailableSpAccount();

        Customer getCustomer();

        void updateCustomer(Object mCustomer);

        /**
         * Completion is reported through the listener, as in deleteSPFactor below.
         */
        void approveSPFactor(DoneResponseListener doneResponseListener);

        void deleteSPFactor(DoneResponseListener doneResponseListener);

        void deleteSPArticle(SPArticle spArticle);

        void getSalesPriceAndSalesDiscount(MerchInfo merchInfo, VoidResponseListener voidResponseListener);

        /**
         * The answer comes back through the listener; the method itself returns nothing.
         */
        void isCustomer(ObjectResponseListener objectResponseListener);

        List<ErrorStatus> getArticlesErrorStatusesList();

        void deleteErrorStatus();

        void deleteArticleErrorStatus(int articleId);
    }

    /**
     * Adds no members of its own; it only ties the View and Presenter types together through
     * BaseViewModel.
     */
    interface ViewModel extends BaseViewModel<View, Presenter> {
    }
}
