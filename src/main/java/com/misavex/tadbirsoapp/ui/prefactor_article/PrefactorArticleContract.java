package com.misavex.tadbirsoapp.ui.prefactor_article;

import com.misavex.tadbirsoapp.BasePresenter;
import com.misavex.tadbirsoapp.BaseView;
import com.misavex.tadbirsoapp.data.model.SPArticle;
import com.misavex.tadbirsoapp.data.model.SPFactor;
import com.misavex.tadbirsoapp.data.model.sub_model.StockMerchandiseInfo;

import java.util.List;

/**
 * This specifies the contract between the view and the presenter.
 */
public interface PrefactorArticleContract {

    interface Presenter extends BasePresenter {

        SPArticle getSPArticle();

        void updateSPArticle();

        void saveSPArticle();

        void createNewSPArticle();

        /**
         * This takes an article id, whereas deleteSPArticle takes a list position.
         */
        void loadSPArticle(int spArticleId);

        void deleteErrorStatus();

        SPFactor getSPFactor();

        void getCustomerSalesPrice(int customerId);

        /**
         * The position is an index into getSPArticlesList, not an article id.
         */
        void deleteSPArticle(int position);

        List<SPArticle> getSPArticlesList();

        /** محل انبار فعلی **/
        int getLatestStockId();
        int getLatestCabinetId();
        /** موجودی محصول در انبار فعلی **/
        StockMerchandiseInfo getStockMerchandiseInfo();
        void setStockMerchandiseInfo(StockMerchandiseInfo sti);
        /** وضعیت محصول از نظر ملزم بودن به انبار و گنجه**/
        boolean isMerchStock();
    }

    /**
     * The view supplies the prefactor and article ids the presenter works from, and closes the
     * screen through finishView.
     */
    interface View extends BaseView<Presenter> {

        int getPrefactorId();

        int getPrefactorArticleId();

        void finishView();

        /**
         * Called from the adapter's long press with the row's current adapter position.
         */
        void deleteSPArticle(int position);
    }
}
