/*
 * Pairs a view that holds the chosen broker and edited SPFactor with a presenter exposing loaded
 * brokers.
 */
package com.misavex.tadbirsoapp.ui.prefactor.prefactor_details_dialog;

import com.misavex.tadbirsoapp.BasePresenter;
import com.misavex.tadbirsoapp.BaseView;
import com.misavex.tadbirsoapp.data.model.Broker;
import com.misavex.tadbirsoapp.data.model.SPFactor;

import java.util.List;

public interface PrefactorDetailsContract {

    interface View extends BaseView<Presenter> {

        void setBroker(Broker broker);

        SPFactor getSPFactor();

    }

    interface Presenter extends BasePresenter {

        int getBrokerCount();

        List<Broker> getBrokerList();

        /**
         * Names share getBrokerList's order and are null when no brokers exist.
         */
        String[] getBrokerName();

    }

}
