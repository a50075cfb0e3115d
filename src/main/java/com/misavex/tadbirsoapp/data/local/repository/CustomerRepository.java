package com.misavex.tadbirsoapp.data.local.repository;

import androidx.annotation.NonNull;

import com.misavex.tadbirsoapp.data.model.Customer;

import java.util.List;

/**
 * Customers. Each result comes back on the main thread through one of the callbacks below;
 * onDataNotAvailable means nothing was found or the database refused the call.
 */
public interface CustomerRepository {

    interface GetCustomerCallback {
        void onCustomerLoaded(Customer customer);

        void onDataNotAvailable();
    }

    interface GetCustomersCallback {
        void onCustomersLoaded(List<Customer> customers);

        void onDataNotAvailable();
    }

    void getCustomer(int customerId, @NonNull GetCustomerCallback callback);

    void getCustomers(@NonNull GetCustomersCallback callback);
}
