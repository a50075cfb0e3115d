package com.misavex.tadbirsoapp.data.local.repository;

import androidx.annotation.NonNull;

import com.misavex.tadbirsoapp.data.model.SPStatus;

import java.util.List;

/**
 * Status rows of prefactors (approved, edited, faulted, retrieved, posted). Each result comes back
 * on the main thread through one of the callbacks below; onDataNotAvailable means nothing was found
 * or the database refused the call.
 */
public interface SPStatusRepository {

    interface GetSPStatusCallback {
        void onSPStatusLoaded(SPStatus spStatus);

        void onDataNotAvailable();
    }

    interface InsertSPStatusCallback {
        void onSPStatusInserted(long rowId);

        void onDataNotAvailable();
    }

    interface InsertSPStatusesCallback {
        void onSPStatusesInserted(Long[] rowIds);

        void onDataNotAvailable();
    }

    interface UpdateSPStatusCallback {
        void onSPStatusUpdated(int updatedRows);

        void onDataNotAvailable();
    }

    void getSPStatusBySPIdAndFPId(int spId, int factorType, int fpId,
            @NonNull GetSPStatusCallback callback);

    void insertSPStatus(SPStatus spStatus, @NonNull InsertSPStatusCallback callback);

    void insertSPStatuses(List<SPStatus> spStatuses, @NonNull InsertSPStatusesCallback callback);

    void updateSPStatus(SPStatus spStatus, @NonNull UpdateSPStatusCallback callback);
}
