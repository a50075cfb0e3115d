/*
 * Pairs a view and a presenter interface for the main SO screen, adding no methods.
 */
package com.misavex.tadbirsoapp.ui.main_so;

import com.misavex.tadbirsoapp.BasePresenter;
import com.misavex.tadbirsoapp.BaseView;

public interface MainSOContract {

    interface View extends BaseView<Presenter> {

    }

    interface Presenter extends BasePresenter {

    }
}
