/*
 * Pairs a view and a presenter interface for the main PreFactor screen, adding no methods.
 */
package com.misavex.tadbirsoapp.ui.main_prefactor;

import com.misavex.tadbirsoapp.BasePresenter;
import com.misavex.tadbirsoapp.BaseView;

public interface MainPreFactorContract {

    interface View extends BaseView<Presenter> {

    }

    interface Presenter extends BasePresenter {

    }
}
