/*
 * MVP contract between the splash view, which receives its presenter and the chosen login step,
 * and the presenter, which picks that step, loads stored settings and cleans up not-approved
 * records.
 */
package com.misavex.tadbirsoapp.ui.splash;

import com.misavex.tadbirsoapp.BasePresenter;
import com.misavex.tadbirsoapp.ui.login.LoginStep;

public interface SplashContract {

    interface View {
        void setPresenter(SplashContract.Presenter presenter);

        void loginConfig(LoginStep loginStep);
    }

    interface Presenter extends BasePresenter {
        void initEntry();

        void prepareStaticVariable();

        void controlNotApprovedSO();

        void controlNotApprovedSPFactor();
    }
}
