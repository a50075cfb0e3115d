package com.misavex.tadbirsoapp.data.local.repository;

import androidx.annotation.NonNull;

import com.misavex.tadbirsoapp.data.model.SPTax;

import java.util.List;

/**
 * Tax and avarez rows of prefactors. Each result comes back on the main thread through one of the
 * callbacks below; onDataNotAvailable means nothing was found or the database refused the call.
 */
public interface SPTaxRepository {

    interface DeleteSPTaxCallback {
        void onSPTaxDeleted(int deletedRows);

        void onDataNotAvailable();
    }

    interface GetSPTaxsCallback {
        void onSPTaxsLoaded(List<SPTax> spTaxes);

        void onDataNotAvailable();
    }

    interface InsertSPTaxCallback {
        void onSPTaxInserted(long rowId);

        void onDataNotAvailable();
    }

    void deleteSPTaxBySPId(int spId, @NonNull DeleteSPTaxCallback callback);

    void getSPTaxBySPId(int spId, @NonNull GetSPTaxsCallback callback);

    void insertSPTax(SPTax spTax, @NonNull InsertSPTaxCallback callback);
}
