/*
 * Looks up a customer's sales discount on one merchandise in one fiscal period and sends the DAO's
 * double to the callback through the inherited load helper.
 */
package com.misavex.tadbirsoapp.data.local.repository;

import androidx.annotation.NonNull;

import com.misavex.tadbirsoapp.data.local.dao.SalesDiscountDao;
import com.misavex.tadbirsoapp.util.app.AppExecutors;

/**
 * SalesDiscountRepository on the SalesDiscountDao: each call runs on the disk executor and answers
 * on the main thread.
 */
public class SalesDiscountDataSource extends LocalDataSource implements SalesDiscountRepository {

    private final SalesDiscountDao mSalesDiscountDao;

    public SalesDiscountDataSource(AppExecutors appExecutors, SalesDiscountDao salesDiscountDao) {
        super(appExecutors);
        mSalesDiscountDao = salesDiscountDao;
    }

    @Override
    public void getCustomerSalesDiscount(int merchId, int customerId, int fpId,
            @NonNull GetCustomerSalesDiscountCallback callback) {
        // The three ints go to the DAO in the order merchandise, customer, period; swapping two
        // would still compile, so callers must keep this order.
        load(() -> mSalesDiscountDao.getCustomerSalesDiscount(merchId, customerId, fpId),
                callback::onCustomerSalesDiscountLoaded, callback::onDataNotAvailable);
    }
}
