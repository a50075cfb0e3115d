package com.misavex.tadbirsoapp.data.local.repository;

import androidx.annotation.NonNull;

import com.misavex.tadbirsoapp.data.model.MerchTax;

import java.util.Date;

/**
 * Tax and avarez rates of the merchandise. Each result comes back on the main thread through one of
 * the callbacks below; onDataNotAvailable means nothing was found or the database refused the call.
 */
public interface MerchTaxRepository {

    interface GetMerchTaxCallback {
        void onMerchTaxLoaded(MerchTax merchTax);

        void onDataNotAvailable();
    }

    /**
     * The rate in effect on that date: the latest one whose EffectDate is not after it.
     */
    void getMerchTaxByMerchIdAndSPDate(int merchId, Date spDate,
            @NonNull GetMerchTaxCallback callback);
}
