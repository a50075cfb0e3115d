package com.misavex.tadbirsoapp.data.local.repository;

import androidx.annotation.NonNull;

import com.misavex.tadbirsoapp.data.model.sub_model.MerchInfo;

/**
 * A merchandise with its unit, stock room, cabinet, thumbnail and, given a customer, the customer's
 * price and discount. The flag is 1 to read the thumbnail, 0 to leave it out. Each result comes
 * back on the main thread through one of the callbacks below; onDataNotAvailable means nothing was
 * found or the database refused the call.
 */
public interface MerchInfoRepository {

    interface GetMerchInfoCallback {
        void onMerchInfoLoaded(MerchInfo merchInfo);

        void onDataNotAvailable();
    }

    void getMerchInfoByIdWithMerchStock(int flag, int merchId, int stockId, int cabinetId,
            int customerId, @NonNull GetMerchInfoCallback callback);

    void getMerchInfoByIdWithoutMerchStock(int flag, int merchId, @NonNull GetMerchInfoCallback callback);

    void getMerchInfoByIdWithoutMerchStock(int flag, int merchId, int stockId, int cabinetId,
            int customerId, @NonNull GetMerchInfoCallback callback);
}
