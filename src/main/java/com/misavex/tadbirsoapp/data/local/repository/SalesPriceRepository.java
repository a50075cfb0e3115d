package com.misavex.tadbirsoapp.data.local.repository;

import androidx.annotation.NonNull;

/**
 * Sales prices per merchandise and customer type. Each result comes back on the main thread through
 * one of the callbacks below; onDataNotAvailable means nothing was found or the database refused
 * the call.
 */
public interface SalesPriceRepository {

    interface GetCustomerSalesPriceCallback {
        void onCustomerSalesPriceLoaded(double price);

        void onDataNotAvailable();
    }

    /**
     * The price of the customer's type for the merchandise in the period; 0 when there is none.
     */
    void getCustomerSalesPrice(int merchId, int customerId, int fpId,
            @NonNull GetCustomerSalesPriceCallback callback);
}
