/*
 * Defines the contract between the user login screen and its presenter. The view shows and hides
 * loading, reports errors and moves to the splash or web configuration screens. The presenter
 * keeps the company list that the view fills its spinner from, can be asked to fetch it, and
 * receives the username, password and chosen company. LoginActivity uses Listener to forward back
 * presses.
 */
package com.misavex.tadbirsoapp.ui.login.login_config;

import com.misavex.helperlibrary.message.enums.MessageType;
import com.misavex.tadbirsoapp.BasePresenter;
import com.misavex.tadbirsoapp.BaseView;
import com.misavex.tadbirsoapp.data.model.sub_model.CompanyInfo;
import com.misavex.tadbirsoapp.enums.ResponseType;

import java.util.List;

public interface LoginConfigContract {

    interface View extends BaseView<Presenter> {

        void callSplash();

        void callWebConfig();

        void getDatabaseConnected();

        void hideLoading();

        void login();

        void showError(ResponseType errorType);
        void showError(String error, MessageType messageType);

        void showLoading();

    }

    interface Presenter extends BasePresenter {

        List<CompanyInfo> getCompanyInfos();

        void getDatabaseConnected();

        void setCompanyInfos(List<CompanyInfo> companyInfos);

        void userLoginInfo(String username, String password, CompanyInfo companyInfo);

    }

    interface Listener {
        void onBackPressed();
    }
}
