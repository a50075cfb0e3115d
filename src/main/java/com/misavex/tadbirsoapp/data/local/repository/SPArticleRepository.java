package com.misavex.tadbirsoapp.data.local.repository;

import androidx.annotation.NonNull;

import com.misavex.tadbirsoapp.data.model.SPArticle;

import java.util.List;

/**
 * Articles of prefactors. Each result comes back on the main thread through one of the callbacks
 * below; onDataNotAvailable means nothing was found or the database refused the call.
 */
public interface SPArticleRepository {

    interface DeleteSPArticleCallback {
        void onSPArticleDeleted(int deletedRows);

        void onDataNotAvailable();
    }

    interface GetSPArticleCountCallback {
        void onSPArticleCountLoaded(int rowCount);

        void onDataNotAvailable();
    }

    interface GetSPArticlesBySPIdCallback {
        void onSPArticleBySPIdLoaded(List<SPArticle> spArticles);

        void onDataNotAvailable();
    }

    interface InsertSPArticlesCallback {
        void onSPArticlesInserted(Long[] rowIds);

        void onDataNotAvailable();
    }

    interface UpdateSPArticleCallback {
        void onSPArticleUpdated(int updatedRows);

        void onDataNotAvailable();
    }

    interface UpdateSPArticleDetailsCallback {
        void onSPArticleDetailsUpdated(int updatedRows);

        void onDataNotAvailable();
    }

    void deleteSPArticleById(int id, @NonNull DeleteSPArticleCallback callback);

    void getSPArticleCount(int spId, int fpId, @NonNull GetSPArticleCountCallback callback);

    void getSPArticlesBySPId(int spId, int fpId, @NonNull GetSPArticlesBySPIdCallback callback);

    void insertSPArticles(List<SPArticle> spArticles, @NonNull InsertSPArticlesCallback callback);

    void updateSPArticles(List<SPArticle> spArticles, @NonNull UpdateSPArticleCallback callback);

    /**
     * Refreshes the merchandise code and name and the unit name of the period's articles from the
     * synced tables.
     */
    void updateSPArticleDetails(int fpId, @NonNull UpdateSPArticleDetailsCallback callback);
}
