package com.misavex.tadbirsoapp.ui.prefactor.prefactor_article;

import com.misavex.tadbirsoapp.framework.fragment.UFragment;

/**
 * View side of the article contract. Per the UFragment docs, false from the init or update methods
 * reports failure. False from validData keeps the user on the form.
 */
public class PrefactorArticleFragment extends UFragment implements PrefactorArticleContract.View {

    @Override
    public void setPresenter(PrefactorArticleContract.Presenter presenter) {

    }

    @Override
    public int getPrefactorId() {
        return 0;
    }

    @Override
    public int getPrefactorArticleId() {
        return 0;
    }

    @Override
    public void deleteSPArticle(int position) {

    }

    @Override
    public void finishView() {

    }

    /**
     * initialize fragment layout here by {@link #initLayout} method
     *
     * @return true if initialize true, otherwise false
     */
    @Override
    public boolean initLayout() {
        return false;
    }

    /**
     * initialize fragment layout components here by {@link #initData} method
     *
     * @return true if the statements of the method done successfully, otherwise false
     */
    @Override
    public boolean initData() {
        return false;
    }

    /**
     * update fragment view
     *
     * @return true if update view successful, otherwise false
     */
    @Override
    public boolean updateView() {
        return false;
    }

    /**
     * update fragment model
     *
     * @return true if update model successful, otherwise false
     */
    @Override
    public boolean updateModel() {
        return false;
    }

    /**
     * verify for all data entered from view
     *
     * @param dataState indicate what data will be verified
     * @return true if all data is valid, later process can be continued
     * otherwise show a message to user and wait for correct data
     */
    @Override
    public boolean validData(boolean dataState) {
        return false;
    }
}
