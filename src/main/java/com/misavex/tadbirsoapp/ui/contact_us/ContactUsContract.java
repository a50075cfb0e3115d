package com.misavex.tadbirsoapp.ui.contact_us;

import com.misavex.tadbirsoapp.BasePresenter;
import com.misavex.tadbirsoapp.BaseView;

/**
 * Contact us contract interface.
 */
public interface ContactUsContract {

    /**
     * {@inheritDoc}
     */
    interface View extends BaseView<Presenter> {

    }

    /**
     * {@inheritDoc}
     */
    interface Presenter extends BasePresenter {

    }
}
