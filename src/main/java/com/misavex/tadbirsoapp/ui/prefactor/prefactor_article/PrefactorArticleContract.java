package com.misavex.tadbirsoapp.ui.prefactor.prefactor_article;

import com.misavex.tadbirsoapp.BasePresenter;
import com.misavex.tadbirsoapp.BaseView;
import com.misavex.tadbirsoapp.data.model.SPArticle;
import com.misavex.tadbirsoapp.data.model.SPFactor;
import com.misavex.tadbirsoapp.data.model.sub_model.MerchInfo;

import java.util.List;

/**
 * MVP pairing of the prefactor article view and its presenter.
 */
public interface PrefactorArticleContract {

    interface View extends BaseView<PrefactorArticleContract.Presenter> {

        int getPrefactorId();

        int getPrefactorArticleId();

        /**
         * position is the adapter position of the row that was long-pressed.
         */
        void deleteSPArticle(int position);

        void finishView();
    }

    /**
     * getSPArticlesList feeds PrefactorArticleAdapter.loadAdapterData. The adapter's item count
     * reads that list directly.
     */
    interface Presenter extends BasePresenter {

        /**
         * new prefactor article
         */
        void createNewSPArticle();

        /**
         * get prefactor article
         * @return a prefactor article
         */
        SPArticle getSPArticle();

        /**
         * load a prefactor article by it's id
         * @param prefactorArticleId id of a prefactor article
         */
        void loadSPArticle(int prefactorArticleId);

        /**
         * save a new prefactor article
         */
        void saveSPArticle();

        /**
         * update a prefactor article
         */
        void updateSPArticle();

        /**
         * delete a prefactor article
         */
        void deleteSPArticle(int position);

        /**
         * delete error status of a prefactor article
         */
        void deleteErrorStatus();

        /**
         * get latest updated stockId
         * @return stockId
         */
        int getLatestStockId();

        /**
         * get latest updated cabinetId
         * @return cabinetId
         */
        int getLatestCabinetId();

        /**
         * get a list of prefactor articles
         * @return list of prefactor articles
         */
        List<SPArticle> getSPArticlesList();

        /**
         * get prefactor object
         * @return a prefactor
         */
        SPFactor getSPFactor();

        /**
         * determine if merch is stock or not
         * @return true if merch is stock otherwise false
         */
        boolean isMerchStock();

        /**
         * get customer sales price
         * @param customerId id of customer
         */
        void getCustomerSalesPrice(int customerId);

        /**
         * get selected merchandise info
         * @return merchInfo shows merchandise sub-model
         */
        MerchInfo getMerchInfo();

        /**
         * set selected merchandise info
         * @param merchInfo sub-model of merchandise
         */
        void setMerchInfo(MerchInfo merchInfo);

    }
}
