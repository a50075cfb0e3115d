/*
 * Defines how the web-configuration screen and its presenter talk: the view shows loading and
 * errors and reacts to config events, while the presenter supplies stored server settings, checks
 * server access and reports login state and the company list.
 */
package com.misavex.tadbirsoapp.ui.login.web_config;

import com.misavex.helperlibrary.message.enums.MessageType;
import com.misavex.tadbirsoapp.BasePresenter;
import com.misavex.tadbirsoapp.BaseView;
import com.misavex.tadbirsoapp.data.model.sub_model.CompanyInfo;
import com.misavex.tadbirsoapp.enums.ResponseType;

import java.util.ArrayList;

public interface WebConfigContract {

    public interface Listener {

        public void onBackPressed();

    }

    public interface View extends BaseView<Presenter> {

        public void showLoading();

        public void hideLoading();

        public void showError(ResponseType responseType);

        public void showError(String message, MessageType messageType);

        public void onCloseFragment();

        public void validConfig();

    }

    public interface Presenter extends BasePresenter {

        public String getIp();

        public String getPort();

        public String getKey();

        /**
         * Starts a server access check for the entered address, port and key.
         */
        void isServerAccess(String ip, String port, String key);

        public boolean isLogged();

        public ArrayList<CompanyInfo> getCompanyInfos();
    }

}
