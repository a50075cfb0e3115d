/*
 * Routes the two CustomerRepository reads, one customer by id and the full list, to CustomerDao
 * through the inherited load helper, each as a deferred query lambda plus the callback's success
 * method and onDataNotAvailable.
 */
package com.misavex.tadbirsoapp.data.local.repository;

import androidx.annotation.NonNull;

import com.misavex.tadbirsoapp.data.local.dao.CustomerDao;
import com.misavex.tadbirsoapp.util.app.AppExecutors;

/**
 * CustomerRepository on the CustomerDao: each call runs on the disk executor and answers on the
 * main thread.
 */
public class CustomerDataSource extends LocalDataSource implements CustomerRepository {

    private final CustomerDao mCustomerDao;

    public CustomerDataSource(AppExecutors appExecutors, CustomerDao customerDao) {
        super(appExecutors);
        mCustomerDao = customerDao;
    }

    @Override
    public void getCustomer(int customerId, @NonNull GetCustomerCallback callback) {
        // The lambda captures customerId, which Java allows because the parameter is never
        // reassigned; the query runs only when load invokes the lambda.
        load(() -> mCustomerDao.getCustomerById(customerId),
                callback::onCustomerLoaded, callback::onDataNotAvailable);
    }

    @Override
    public void getCustomers(@NonNull GetCustomersCallback callback) {
        load(() -> mCustomerDao.getAllCustomer(),
                callback::onCustomersLoaded, callback::onDataNotAvailable);
    }
}
