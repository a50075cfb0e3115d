/*
 * Defines the view and presenter roles for the sales-order article screen. The view supplies the
 * article id and order id, handles delete requests and closes itself. The presenter loads,
 * creates, updates, saves and deletes articles, and it exposes the current order, article and
 * article list.
 */
package com.misavex.tadbirsoapp.ui.so.so_article;

import com.misavex.tadbirsoapp.BasePresenter;
import com.misavex.tadbirsoapp.BaseView;
import com.misavex.tadbirsoapp.data.model.SOArticle;
import com.misavex.tadbirsoapp.data.model.SalesOrder;

import java.util.List;

public interface SOArticleContract {

    interface View extends BaseView<Presenter> {

        void deleteSOArticle(int position);
        void finishView();
        int getSOArticleId();
        int getSOId();

    }

    interface Presenter extends BasePresenter {

        void createNewSOArticle();
        void deleteErrorStatus();
        void deleteSOArticle(int position);
        SalesOrder getSalesOrder();
        SOArticle getSoArticle();
        List<SOArticle> getSoArticlesList();
        void loadSOArticle(int soArticleId);
        void saveSOArticle();
        void updateSOArticle();

    }

}
