package com.misavex.tadbirsoapp.data.local.repository;

import androidx.annotation.NonNull;

import com.misavex.tadbirsoapp.data.model.ErrorStatus;

import java.util.List;

/**
 * Errors the server found in a sent document (ArticleId 0) or in one of its articles. Each result
 * comes back on the main thread through one of the callbacks below; onDataNotAvailable means
 * nothing was found or the database refused the call.
 */
public interface ErrorStatusRepository {

    interface DeleteErrorStatusesCallback {
        void onErrorStatusesDeleted(int deletedRows);

        void onDataNotAvailable();
    }

    interface GetErrorStatusCountCallback {
        void onErrorStatusCounted(int count);

        void onDataNotAvailable();
    }

    interface GetErrorStatusesCallback {
        void onErrorStatuesLoaded(List<ErrorStatus> errorStatuses);

        void onDataNotAvailable();
    }

    interface InsertErrorStatusCallback {
        void onErrorStatusInserted(long rowId);

        void onDataNotAvailable();
    }

    interface InsertErrorStatusesCallback {
        void onErrorStatusesInserted(Long[] rowIds);

        void onDataNotAvailable();
    }

    void deleteErrorStatusById(int id, int docType, @NonNull DeleteErrorStatusesCallback callback);

    void deleteErrorStatusByIdAndArticleId(int id, int articleId, int docType,
            @NonNull DeleteErrorStatusesCallback callback);

    void getErrorStatusCountByDocId(int id, int docType,
            @NonNull GetErrorStatusCountCallback callback);

    void getErrorStatusCountByDocArticleId(int id, int docType,
            @NonNull GetErrorStatusCountCallback callback);

    void getErrorStatusDocArticleId(int id, int docType,
            @NonNull GetErrorStatusesCallback callback);

    void insertErrorStatus(ErrorStatus errorStatus, @NonNull InsertErrorStatusCallback callback);

    void insertErrorStatuses(List<ErrorStatus> errorStatuses,
            @NonNull InsertErrorStatusesCallback callback);
}
