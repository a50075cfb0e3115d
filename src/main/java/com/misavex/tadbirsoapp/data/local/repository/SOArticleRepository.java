package com.misavex.tadbirsoapp.data.local.repository;

import androidx.annotation.NonNull;

import com.misavex.tadbirsoapp.data.model.SOArticle;

import java.util.List;

/**
 * Articles of sales orders. Each result comes back on the main thread through one of the callbacks
 * below; onDataNotAvailable means nothing was found or the database refused the call.
 */
public interface SOArticleRepository {

    interface DeleteSOArticleCallback {
        void onSOArticleDeleted(int deletedRows);

        void onDataNotAvailable();
    }

    interface GetSOArticleCountCallback {
        void onSOArticleCountLoaded(int rowCount);

        void onDataNotAvailable();
    }

    interface GetSOArticlesBySOIdCallback {
        void onSOArticleBySOIdLoaded(List<SOArticle> soArticles);

        void onDataNotAvailable();
    }

    interface InsertSOArticlesCallback {
        void onSOArticlesInserted(Long[] rowIds);

        void onDataNotAvailable();
    }

    interface UpdateSOArticleDetailsCallback {
        void onSOArticleDetailsUpdated(int updatedRows);

        void onDataNotAvailable();
    }

    void deleteSOArticleById(int id, @NonNull DeleteSOArticleCallback callback);

    void getSOArticleCount(int soId, int fpId, @NonNull GetSOArticleCountCallback callback);

    void getSOArticlesBySOId(int soId, int fpId, @NonNull GetSOArticlesBySOIdCallback callback);

    void insertSOArticles(List<SOArticle> soArticles, @NonNull InsertSOArticlesCallback callback);

    /**
     * Refreshes the merchandise code and name and the unit name of the period's articles from the
     * synced tables.
     */
    void updateSOArticleDetails(int fpId, @NonNull UpdateSOArticleDetailsCallback callback);
}
