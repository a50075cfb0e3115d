/*
 * Declares the view and presenter roles of the about screen. Neither adds members beyond the
 * shared base contracts.
 */
package com.misavex.tadbirsoapp.ui.slide_menu.about_us;

import com.misavex.tadbirsoapp.BasePresenter;
import com.misavex.tadbirsoapp.BaseView;

public interface AboutUsContract {
    interface View extends BaseView<Presenter> {

    }

    interface Presenter extends BasePresenter {

    }
}
