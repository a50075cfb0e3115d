/*
 * Maps each BrokerRepository call onto one BrokerDao query by giving the inherited load helper
 * three things: a lambda that runs the query, the callback's success method and its
 * onDataNotAvailable. The lambda defers the query, so it runs when load invokes it and not at the
 * call site.
 */
package com.misavex.tadbirsoapp.data.local.repository;

import androidx.annotation.NonNull;

import com.misavex.tadbirsoapp.data.local.dao.BrokerDao;
import com.misavex.tadbirsoapp.util.app.AppExecutors;

/**
 * BrokerRepository on the BrokerDao: each call runs on the disk executor and answers on the main
 * thread.
 */
public class BrokerDataSource extends LocalDataSource implements BrokerRepository {

    private final BrokerDao mBrokerDao;

    public BrokerDataSource(AppExecutors appExecutors, BrokerDao brokerDao) {
        super(appExecutors);
        mBrokerDao = brokerDao;
    }

    @Override
    public void getAllBrokerName(@NonNull GetBrokerNamesCallback callback) {
        // The names arrive as a String[], so the callback's parameter type fixes what this DAO
        // query has to return.
        load(() -> mBrokerDao.getAllBrokerName(),
                callback::onBrokerNamesLoaded, callback::onDataNotAvailable);
    }

    @Override
    public void getBroker(int brokerId, @NonNull GetBrokerCallback callback) {
        // The lambda captures brokerId, which Java allows because the parameter is never
        // reassigned.
        load(() -> mBrokerDao.getBrokerById(brokerId),
                callback::onBrokerLoaded, callback::onDataNotAvailable);
    }

    @Override
    public void getBrokers(@NonNull GetBrokersCallback callback) {
        load(() -> mBrokerDao.getAllBroker(),
                callback::onBrokersLoaded, callback::onDataNotAvailable);
    }

    @Override
    public void getCountBroker(@NonNull GetCountBrokerCallback callback) {
        load(() -> mBrokerDao.getCountBroker(),
                callback::onBrokerCounted, callback::onDataNotAvailable);
    }
}
