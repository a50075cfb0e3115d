package com.misavex.tadbirsoapp.ui.login;

import com.misavex.tadbirsoapp.BasePresenter;
import com.misavex.tadbirsoapp.BaseView;

import java.util.List;

/**
 * Login contract interface.
 */
public interface LoginContract {

    /**
     * {@inheritDoc}
     */
    interface View extends BaseView<Presenter> {

        /** Show Progress bar. */
        void showProgress();

        /** Hide Progress bar. */
        void hideProgress();

        /** On close {@link LoginFragment}. */
        void onCloseFragment();
    }

    /**
     * {@inheritDoc}
     */
    interface Presenter extends BasePresenter {

        void userAccess(String username, String password, String companyName, String dbName);

        List<String> getCompanyNameList();

        List<String> getDBNameList();

    }
}
