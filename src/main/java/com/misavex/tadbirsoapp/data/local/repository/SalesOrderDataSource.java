/*
 * Serves sales orders from the local database: each method wraps one SalesOrderDao call in the
 * inherited load helper and routes its result to the callback's success method or to
 * onDataNotAvailable. Of all the methods, only getNextSONo changes the DAO's value before handing
 * it on.
 */
package com.misavex.tadbirsoapp.data.local.repository;

import androidx.annotation.NonNull;

import com.misavex.tadbirsoapp.data.local.dao.SalesOrderDao;
import com.misavex.tadbirsoapp.data.model.SalesOrder;
import com.misavex.tadbirsoapp.util.app.AppExecutors;

import java.util.List;

/**
 * SalesOrderRepository on the SalesOrderDao: each call runs on the disk executor and answers on the
 * main thread.
 */
public class SalesOrderDataSource extends LocalDataSource implements SalesOrderRepository {

    /**
     * The single DAO all calls share; it is final and set once, so the instance holds no other
     * state.
     */
    private final SalesOrderDao mSalesOrderDao;

    public SalesOrderDataSource(AppExecutors appExecutors, SalesOrderDao salesOrderDao) {
        super(appExecutors);
        mSalesOrderDao = salesOrderDao;
    }

    @Override
    public void deleteSalesOrderById(int soId, @NonNull DeleteSalesOrderCallback callback) {
        load(() -> mSalesOrderDao.deleteSalesOrderById(soId),
                callback::onSalesOrderDeleted, callback::onDataNotAvailable);
    }

    @Override
    public void getApprovedSODetailes(@NonNull GetApprovedSODetailes callback) {
        load(() -> mSalesOrderDao.getApprovedSODetails(),
                callback::onApprovedSODetailesLoaded, callback::onDataNotAvailable);
    }

    /**
     * The DAO gives the highest number so far (0 when there is none), so the next one is one more.
     */
    @Override
    public void getNextSONo(int fpId, int userId, @NonNull GetNextSONoCallback callback) {
        // The +1 runs inside the lambda, on the worker, so the callback already gets the next
        // number: with orders numbered up to 41 for this user and period, onNextSONoLoaded
        // receives 42.
        load(() -> mSalesOrderDao.getNextSONo(fpId, userId) + 1,
                callback::onNextSONoLoaded, callback::onDataNotAvailable);
    }

    @Override
    public void getNotApprovedSO(int fpId, int userId, @NonNull GetSalesOrderCallback callback) {
        // Uses the same GetSalesOrderCallback as getSalesOrder, so one listener can take either
        // lookup.
        load(() -> mSalesOrderDao.getNotApprovedSO(fpId, userId),
                callback::onSalesOrderLoaded, callback::onDataNotAvailable);
    }

    @Override
    public void getSalesOrder(int salesOrderId, @NonNull GetSalesOrderCallback callback) {
        load(() -> mSalesOrderDao.getSalesOrderById(salesOrderId),
                callback::onSalesOrderLoaded, callback::onDataNotAvailable);
    }

    @Override
    public void insertSalesOrder(SalesOrder salesOrder,
            @NonNull InsertSalesOrderCallback callback) {
        load(() -> mSalesOrderDao.insertSalesOrder(salesOrder),
                callback::onSalesOrderInserted, callback::onDataNotAvailable);
    }

    @Override
    public void insertSalesOrders(List<SalesOrder> salesOrders,
            @NonNull InsertSalesOrdersCallback callback) {
        // Each id in the returned Long[] belongs to the list element at the same position.
        load(() -> mSalesOrderDao.insertSalesOrders(salesOrders),
                callback::onSalesOrdersInserted, callback::onDataNotAvailable);
    }

    @Override
    public void updateSalesOrderReference(int soId, int soReference, int fpId,
            @NonNull UpdateSalesOrderReference callback) {
        // The three ints go to the DAO in the order id, reference, period; swapping two would
        // still compile.
        load(() -> mSalesOrderDao.updateSalesOrderReference(soId, soReference, fpId),
                callback::onSalesOrderReferenceUpdated, callback::onDataNotAvailable);
    }
}
