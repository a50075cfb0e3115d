package com.misavex.tadbirsoapp.data.local.repository;

import androidx.annotation.NonNull;

/**
 * Stock of each merchandise per stock room. Each result comes back on the main thread through one
 * of the callbacks below; onDataNotAvailable means nothing was found or the database refused the
 * call.
 */
public interface MerchStockRepository {

    interface GetCountMerchStockCallback {
        void onMerchStockCounted(int count);

        void onDataNotAvailable();
    }

    void getCountMerchStock(@NonNull GetCountMerchStockCallback callback);
}
