package com.misavex.tadbirsoapp.data.local.repository;

import androidx.annotation.NonNull;

import com.misavex.tadbirsoapp.data.model.SOStatus;

import java.util.List;

/**
 * Status rows of sales orders (approved, edited, faulted, retrieved, posted). Each result comes
 * back on the main thread through one of the callbacks below; onDataNotAvailable means nothing was
 * found or the database refused the call.
 */
public interface SOStatusRepository {

    interface GetSOStatusCallback {
        void onSOStatusLoaded(SOStatus soStatus);

        void onDataNotAvailable();
    }

    interface InsertSOStatusCallback {
        void onSOStatusInserted(long rowId);

        void onDataNotAvailable();
    }

    interface InsertSOStatusesCallback {
        void onSOStatusesInserted(Long[] rowIds);

        void onDataNotAvailable();
    }

    interface UpdateSOStatusCallback {
        void onSOStatusUpdated(int updatedRows);

        void onDataNotAvailable();
    }

    void getSOStatusBySOIdAndFPId(int soId, int fpId, @NonNull GetSOStatusCallback callback);

    void insertSOStatus(SOStatus soStatus, @NonNull InsertSOStatusCallback callback);

    void insertSOStatuses(List<SOStatus> soStatuses, @NonNull InsertSOStatusesCallback callback);

    void updateSOStatus(SOStatus soStatus, @NonNull UpdateSOStatusCallback callback);
}
