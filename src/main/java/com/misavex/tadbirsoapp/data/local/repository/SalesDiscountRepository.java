package com.misavex.tadbirsoapp.data.local.repository;

import androidx.annotation.NonNull;

/**
 * Sales discounts per merchandise and customer type. Each result comes back on the main thread
 * through one of the callbacks below; onDataNotAvailable means nothing was found or the database
 * refused the call.
 */
public interface SalesDiscountRepository {

    interface GetCustomerSalesDiscountCallback {
        void onCustomerSalesDiscountLoaded(double discount);

        void onDataNotAvailable();
    }

    /**
     * The discount of the customer's type on the merchandise in the period; 0 when there is none.
     */
    void getCustomerSalesDiscount(int merchId, int customerId, int fpId,
            @NonNull GetCustomerSalesDiscountCallback callback);
}
