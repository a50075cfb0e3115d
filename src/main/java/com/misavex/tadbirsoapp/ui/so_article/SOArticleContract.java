/*
 * Defines how the article screen's view and presenter talk to each other. The view supplies the
 * order and article ids, asks the user before deleting, and closes the screen. The presenter holds
 * the sales order, the current article, the chosen merchandise and the article list, and it
 * creates, loads, saves, updates and deletes articles.
 */
package com.misavex.tadbirsoapp.ui.so_article;

import com.misavex.tadbirsoapp.BasePresenter;
import com.misavex.tadbirsoapp.BaseView;
import com.misavex.tadbirsoapp.data.model.SOArticle;
import com.misavex.tadbirsoapp.data.model.SalesOrder;
import com.misavex.tadbirsoapp.data.model.sub_model.StockMerchandiseInfo;

import java.util.List;

public interface SOArticleContract
{
    interface View extends BaseView<Presenter>
    {
        int getSOId();

        int getSOArticleId();

        /**
         * Takes a row index in the displayed list, not an article id; the presenter's
         * deleteSOArticle takes the id.
         */
        void deleteSOArticle(int position);

        void finishView();


    }

    interface Presenter extends BasePresenter
    {
        void setStockMerchandiseInfo(StockMerchandiseInfo merchandise);

        StockMerchandiseInfo getStockMerchandiseInfo();

        SalesOrder getSalesOrder();

        SOArticle getSoArticle();

        List<SOArticle> getSoArticlesList();


        void saveSOArticle();

        void updateSOArticle();

        void deleteSOArticle(int id);

        void loadSOArticle(int id);

        void deleteErrorStatus();

        void createNewSOArticle();
    }
}
