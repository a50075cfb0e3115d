package com.misavex.tadbirsoapp.data.local.repository;

import androidx.annotation.NonNull;

import com.misavex.tadbirsoapp.data.model.Broker;

import java.util.List;

/**
 * Brokers of prefactors. Each result comes back on the main thread through one of the callbacks
 * below; onDataNotAvailable means nothing was found or the database refused the call.
 */
public interface BrokerRepository {

    interface GetBrokerNamesCallback {
        void onBrokerNamesLoaded(String[] brokerNames);

        void onDataNotAvailable();
    }

    interface GetBrokerCallback {
        void onBrokerLoaded(Broker broker);

        void onDataNotAvailable();
    }

    interface GetBrokersCallback {
        void onBrokersLoaded(List<Broker> brokers);

        void onDataNotAvailable();
    }

    interface GetCountBrokerCallback {
        void onBrokerCounted(int count);

        void onDataNotAvailable();
    }

    void getAllBrokerName(@NonNull GetBrokerNamesCallback callback);

    void getBroker(int brokerId, @NonNull GetBrokerCallback callback);

    void getBrokers(@NonNull GetBrokersCallback callback);

    void getCountBroker(@NonNull GetCountBrokerCallback callback);
}
