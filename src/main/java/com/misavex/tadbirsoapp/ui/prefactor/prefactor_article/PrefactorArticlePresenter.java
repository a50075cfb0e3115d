/*
 * Fulfils the prefactor article presenter contract without doing any work. Every void method has
 * an empty body. Every getter returns a default: null for objects and lists, zero for ids, false
 * for the stock check. Callers such as PrefactorArticleAdapter therefore receive these defaults
 * unchanged.
 */
package com.misavex.tadbirsoapp.ui.prefactor.prefactor_article;

import com.misavex.tadbirsoapp.data.model.SPArticle;
import com.misavex.tadbirsoapp.data.model.SPFactor;
import com.misavex.tadbirsoapp.data.model.sub_model.MerchInfo;
import com.misavex.tadbirsoapp.framework.presenter.UPresenter;

import java.util.List;

public class PrefactorArticlePresenter extends UPresenter implements
        PrefactorArticleContract.Presenter {


    @Override
    public void start() {

    }

    @Override
    public void destroy() {

    }

    @Override
    public void createNewSPArticle() {

    }

    @Override
    public SPArticle getSPArticle() {
        // No article object is held, so null is returned.
        return null;
    }

    @Override
    public void loadSPArticle(int prefactorArticleId) {

    }

    @Override
    public void saveSPArticle() {

    }

    @Override
    public void updateSPArticle() {

    }

    @Override
    public void deleteSPArticle(int position) {

    }

    @Override
    public void deleteErrorStatus() {

    }

    @Override
    public int getLatestStockId() {
        // Zero is returned as the latest stock id.
        return 0;
    }

    @Override
    public int getLatestCabinetId() {
        // Zero is returned as the latest cabinet id.
        return 0;
    }


    @Override
    public List<SPArticle> getSPArticlesList() {
        // PrefactorArticleAdapter.loadAdapterData stores this return value as its row list.
        return null;
    }

    @Override
    public SPFactor getSPFactor() {
        return null;
    }

    @Override
    public boolean isMerchStock() {
        // False means callers treat the merchandise as not stock.
        return false;
    }

    @Override
    public void getCustomerSalesPrice(int customerId) {

    }

    @Override
    public MerchInfo getMerchInfo() {
        return null;
    }

    @Override
    public void setMerchInfo(MerchInfo merchInfo) {

    }
}
