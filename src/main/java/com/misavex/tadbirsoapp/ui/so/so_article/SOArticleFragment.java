/*
 * Fragment side of the article contract. The five lifecycle checks (updateView, updateModel,
 * validData, initData, initLayout) each return false, setPresenter, deleteSOArticle and finishView
 * have empty bodies, and both id getters return 0. A caller that relies on these results gets
 * false or 0 from every check and lookup.
 */
package com.misavex.tadbirsoapp.ui.so.so_article;

import com.misavex.tadbirsoapp.framework.fragment.UFragment;

public class SOArticleFragment extends UFragment
        implements SOArticleContract.View {
    @Override
    public boolean updateView() {
        return false;
    }

    @Override
    public boolean updateModel() {
        return false;
    }

    @Override
    public boolean validData(boolean errorAlert) {
        return false;
    }

    @Override
    public boolean initData() {
        return false;
    }

    @Override
    public boolean initLayout() {
        return false;
    }

    @Override
    public void setPresenter(SOArticleContract.Presenter presenter) {

    }

    @Override
    public void deleteSOArticle(int position) {

    }

    @Override
    public void finishView() {

    }

    @Override
    public int getSOArticleId() {
        return 0;
    }

    @Override
    public int getSOId() {
        return 0;
    }
}
