/*
 * Declares the view, presenter and view-model roles of the broker screen. The view supplies the
 * current filter text and receives the broker the user picks.
 */
package com.misavex.tadbirsoapp.ui.broker;

import com.misavex.tadbirsoapp.BasePresenter;
import com.misavex.tadbirsoapp.BaseView;
import com.misavex.tadbirsoapp.BaseViewModel;
import com.misavex.tadbirsoapp.data.model.Broker;

class BrokerContract {

    interface ViewModel extends BaseViewModel<View, Presenter> {

    }

    interface View extends BaseView<Presenter> {

        String getFilter();

        void finishByResult(Broker broker);

    }

    interface Presenter extends BasePresenter {

    }
}
