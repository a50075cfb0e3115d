package com.misavex.tadbirsoapp.data.local.repository;

import androidx.annotation.NonNull;

import com.misavex.tadbirsoapp.data.model.SPFactor;
import com.misavex.tadbirsoapp.data.model.sub_model.ApprovedPrefactorInfo;

import java.util.List;

/**
 * Prefactors (SP factors). Each result comes back on the main thread through one of the callbacks
 * below; onDataNotAvailable means nothing was found or the database refused the call.
 */
public interface SPFactorRepository {

    interface DeleteSPFactorCallback {
        void onSPFactorDeleted(int deletedRows);

        void onDataNotAvailable();
    }

    interface GetApprovedSPFactorDetailes {
        void onApprovedSPFactorDetailesLoaded(List<ApprovedPrefactorInfo> infoList);

        void onDataNotAvailable();
    }

    interface GetNextFactorNoCallback {
        void onNextFactorNoLoaded(int factorNo);

        void onDataNotAvailable();
    }

    interface GetSPFactorCallback {
        void onSPFactorLoaded(SPFactor spFactor);

        void onDataNotAvailable();
    }

    interface InsertSPFactorCallback {
        void onSPFactorInserted(long rowId);

        void onDataNotAvailable();
    }

    interface InsertSPFactorsCallback {
        void onSPFactorsInserted(Long[] rowIds);

        void onDataNotAvailable();
    }

    interface UpdateSPFactorReference {
        void onSPFactorReferenceUpdated(int updatedRows);

        void onDataNotAvailable();
    }

    void deleteSPFactorById(int spId, @NonNull DeleteSPFactorCallback callback);

    /**
     * Approved prefactors not posted yet, newest first.
     */
    void getApprovedSPFactorDetailes(@NonNull GetApprovedSPFactorDetailes callback);

    /**
     * The number a new document of this fiscal period and user takes: one past the highest so far,
     * so 1 for the first.
     */
    void getNextFactorNo(int fpId, int userId, @NonNull GetNextFactorNoCallback callback);

    /**
     * The user's prefactor of the period that has no status row yet, that is, was never approved.
     */
    void getNotApprovedSPFactor(int fpId, int userId, @NonNull GetSPFactorCallback callback);

    void getSPFactor(int spId, @NonNull GetSPFactorCallback callback);

    void insertSPFactor(SPFactor spFactor, @NonNull InsertSPFactorCallback callback);

    void insertSPFactors(List<SPFactor> spFactors, @NonNull InsertSPFactorsCallback callback);

    void updateSPFactorReference(int spId, int spReference, int fpId,
            @NonNull UpdateSPFactorReference callback);
}
