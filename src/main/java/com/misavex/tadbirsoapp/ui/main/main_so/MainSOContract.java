/*
 * Pairs the MainSO view and presenter, neither adding anything to its base interface.
 */
package com.misavex.tadbirsoapp.ui.main.main_so;

import com.misavex.tadbirsoapp.BasePresenter;
import com.misavex.tadbirsoapp.BaseView;

public interface MainSOContract {

    interface View extends BaseView<Presenter> {
    }

    interface Presenter extends BasePresenter {
    }
}
