/*
 * Contract for the web service settings screen: the presenter supplies the stored IP, port, key
 * and login state and receives entered values through isServerAccess, while the view shows
 * progress and closes.
 */
package com.misavex.tadbirsoapp.ui.webservice_config;

import com.misavex.tadbirsoapp.BasePresenter;
import com.misavex.tadbirsoapp.BaseView;

public interface WebServiceCfgContract {
    interface View extends BaseView<Presenter> {
        void onCloseFragment();

        void hideProgress();

        void showProgress();
    }

    interface Presenter extends BasePresenter {
        String getIp();

        String getPort();

        String getKey();

        boolean isLogged();

        void isServerAccess(String Ip, String Port, String Key);
    }
}
