/*
 * Deletes, counts, lists, inserts and refreshes sales-order articles, each by handing one DAO call
 * to LocalDataSource.load. The DAO runs on the disk executor, and its answer comes back on the
 * main thread through the matching callback.
 */
package com.misavex.tadbirsoapp.data.local.repository;

import androidx.annotation.NonNull;

import com.misavex.tadbirsoapp.data.local.dao.SOArticleDao;
import com.misavex.tadbirsoapp.data.model.SOArticle;
import com.misavex.tadbirsoapp.util.app.AppExecutors;

import java.util.List;

/**
 * SOArticleRepository on the SOArticleDao: each call runs on the disk executor and answers on the
 * main thread.
 */
public class SOArticleDataSource extends LocalDataSource implements SOArticleRepository {

    private final SOArticleDao mSOArticleDao;

    public SOArticleDataSource(AppExecutors appExecutors, SOArticleDao sOArticleDao) {
        super(appExecutors);
        mSOArticleDao = sOArticleDao;
    }

    @Override
    public void deleteSOArticleById(int id, @NonNull DeleteSOArticleCallback callback) {
        // A count of 0 still reaches onSOArticleDeleted, since load sends only a null result to
        // onDataNotAvailable.
        load(() -> mSOArticleDao.deleteSOArticleById(id),
                callback::onSOArticleDeleted, callback::onDataNotAvailable);
    }

    @Override
    public void getSOArticleCount(int soId, int fpId, @NonNull GetSOArticleCountCallback callback) {
        // The count is scoped to both the sales order and the period; a zero count is non-null and
        // goes to onSOArticleCountLoaded.
        load(() -> mSOArticleDao.getSOArticleCount(soId, fpId),
                callback::onSOArticleCountLoaded, callback::onDataNotAvailable);
    }

    @Override
    public void getSOArticlesBySOId(int soId, int fpId,
            @NonNull GetSOArticlesBySOIdCallback callback) {
        // An empty non-null list is delivered as loaded, so callers must check its size
        // themselves.
        load(() -> mSOArticleDao.getSOArticlesBySOId(soId, fpId),
                callback::onSOArticleBySOIdLoaded, callback::onDataNotAvailable);
    }

    @Override
    public void insertSOArticles(List<SOArticle> soArticles,
            @NonNull InsertSOArticlesCallback callback) {
        // The caller's list itself, not a copy, is read later on the disk thread, so changing it
        // before the callback can alter what gets inserted.
        load(() -> mSOArticleDao.insertSOArticles(soArticles),
                callback::onSOArticlesInserted, callback::onDataNotAvailable);
    }

    @Override
    public void updateSOArticleDetails(int fpId, @NonNull UpdateSOArticleDetailsCallback callback) {
        // The period id alone selects the rows to refresh; 0 updated rows still counts as success.
        load(() -> mSOArticleDao.updateSOArticleDetails(fpId),
                callback::onSOArticleDetailsUpdated, callback::onDataNotAvailable);
    }
}
