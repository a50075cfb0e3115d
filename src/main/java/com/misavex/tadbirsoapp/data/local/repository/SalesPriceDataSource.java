/*
 * Looks up the sales price for a customer on one merchandise in one fiscal period and passes the
 * DAO's double to the callback through the inherited load helper.
 */
package com.misavex.tadbirsoapp.data.local.repository;

import androidx.annotation.NonNull;

import com.misavex.tadbirsoapp.data.local.dao.SalesPriceDao;
import com.misavex.tadbirsoapp.util.app.AppExecutors;

/**
 * SalesPriceRepository on the SalesPriceDao: each call runs on the disk executor and answers on the
 * main thread.
 */
public class SalesPriceDataSource extends LocalDataSource implements SalesPriceRepository {

    private final SalesPriceDao mSalesPriceDao;

    public SalesPriceDataSource(AppExecutors appExecutors, SalesPriceDao salesPriceDao) {
        super(appExecutors);
        mSalesPriceDao = salesPriceDao;
    }

    @Override
    public void getCustomerSalesPrice(int merchId, int customerId, int fpId,
            @NonNull GetCustomerSalesPriceCallback callback) {
        // Arguments go to the DAO in merchandise, customer, period order; all are ints, so a swap
        // still compiles.
        load(() -> mSalesPriceDao.getCustomerSalesPrice(merchId, customerId, fpId),
                callback::onCustomerSalesPriceLoaded, callback::onDataNotAvailable);
    }
}
