/*
 * Deletes, counts, lists, inserts, updates and refreshes prefactor articles by giving each DAO
 * call to LocalDataSource.load. Each call runs on the disk executor, and its result is posted to
 * the main thread. Every result that is not null goes to the success callback, even a zero count
 * or an empty list.
 */
package com.misavex.tadbirsoapp.data.local.repository;

import androidx.annotation.NonNull;

import com.misavex.tadbirsoapp.data.local.dao.SPArticleDao;
import com.misavex.tadbirsoapp.data.model.SPArticle;
import com.misavex.tadbirsoapp.util.app.AppExecutors;

import java.util.List;

/**
 * SPArticleRepository on the SPArticleDao: each call runs on the disk executor and answers on the
 * main thread.
 */
public class SPArticleDataSource extends LocalDataSource implements SPArticleRepository {

    private final SPArticleDao mSPArticleDao;

    public SPArticleDataSource(AppExecutors appExecutors, SPArticleDao sPArticleDao) {
        super(appExecutors);
        mSPArticleDao = sPArticleDao;
    }

    @Override
    public void deleteSPArticleById(int id, @NonNull DeleteSPArticleCallback callback) {
        // Deleting an id that has no row gives 0 to onSPArticleDeleted; only an SQLException or a
        // null result leads to onDataNotAvailable.
        load(() -> mSPArticleDao.deleteSPArticleById(id),
                callback::onSPArticleDeleted, callback::onDataNotAvailable);
    }

    @Override
    public void getSPArticleCount(int spId, int fpId, @NonNull GetSPArticleCountCallback callback) {
        // The count covers one prefactor within one period; zero is reported as a loaded count.
        load(() -> mSPArticleDao.getSPArticleCount(spId, fpId),
                callback::onSPArticleCountLoaded, callback::onDataNotAvailable);
    }

    @Override
    public void getSPArticlesBySPId(int spId, int fpId,
            @NonNull GetSPArticlesBySPIdCallback callback) {
        // An empty list still arrives through onSPArticleBySPIdLoaded.
        load(() -> mSPArticleDao.getSPArticlesBySPId(spId, fpId),
                callback::onSPArticleBySPIdLoaded, callback::onDataNotAvailable);
    }

    @Override
    public void insertSPArticles(List<SPArticle> spArticles,
            @NonNull InsertSPArticlesCallback callback) {
        // The list is captured by reference and read when the disk task runs, not when this method
        // is called.
        load(() -> mSPArticleDao.insertSPArticles(spArticles),
                callback::onSPArticlesInserted, callback::onDataNotAvailable);
    }

    @Override
    public void updateSPArticles(List<SPArticle> spArticles,
            @NonNull UpdateSPArticleCallback callback) {
        // Same capture as the insert: later changes to the list before the task runs are seen by
        // the update.
        load(() -> mSPArticleDao.updateSPArticles(spArticles),
                callback::onSPArticleUpdated, callback::onDataNotAvailable);
    }

    @Override
    public void updateSPArticleDetails(int fpId, @NonNull UpdateSPArticleDetailsCallback callback) {
        // Only the period id is passed, so the DAO decides which rows of that period to refresh.
        load(() -> mSPArticleDao.updateSPArticleDetails(fpId),
                callback::onSPArticleDetailsUpdated, callback::onDataNotAvailable);
    }
}
