/*
 * Presenter for the article screen that keeps no state. start, destroy, loadSOArticle,
 * createNewSOArticle, updateSOArticle, saveSOArticle, deleteSOArticle and deleteErrorStatus have
 * empty bodies. getSoArticlesList, getSalesOrder and getSoArticle each return null, so callers
 * such as SOArticleAdapter must be ready to get null from all three getters.
 */
package com.misavex.tadbirsoapp.ui.so.so_article;

import com.misavex.tadbirsoapp.data.model.SOArticle;
import com.misavex.tadbirsoapp.data.model.SalesOrder;
import com.misavex.tadbirsoapp.framework.presenter.UPresenter;

import java.util.List;

public class SOArticlePresenter extends UPresenter implements SOArticleContract.Presenter {
    @Override
    public void destroy() {

    }

    @Override
    public void start() {

    }

    @Override
    public void loadSOArticle(int soArticleId) {

    }

    @Override
    public void createNewSOArticle() {

    }

    @Override
    public void updateSOArticle() {

    }

    @Override
    public void saveSOArticle() {

    }

    @Override
    public List<SOArticle> getSoArticlesList() {
        return null;
    }

    @Override
    public SalesOrder getSalesOrder() {
        return null;
    }

    @Override
    public SOArticle getSoArticle() {
        return null;
    }

    @Override
    public void deleteSOArticle(int position) {

    }

    @Override
    public void deleteErrorStatus() {

    }
}
