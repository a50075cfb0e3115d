/*
 * Pairs the view and presenter types of the presale-factor tab host; neither adds members to its
 * base interface.
 */
package com.misavex.tadbirsoapp.ui.main.main_prefactor;

import com.misavex.tadbirsoapp.BasePresenter;
import com.misavex.tadbirsoapp.BaseView;

public interface MainPreFactorContract {

    interface View extends BaseView<Presenter> {

    }

    interface Presenter extends BasePresenter {

    }
}
