/*
 * Forwards each ErrorStatusRepository call to the matching ErrorStatusDao method through the
 * inherited load helper, passing the query as a deferred lambda together with the callback's
 * success method and its onDataNotAvailable. Deletes report an int, inserts report row ids, and
 * counts report an int, each typed by the callback interface it is given.
 */
package com.misavex.tadbirsoapp.data.local.repository;

import androidx.annotation.NonNull;

import com.misavex.tadbirsoapp.data.local.dao.ErrorStatusDao;
import com.misavex.tadbirsoapp.data.model.ErrorStatus;
import com.misavex.tadbirsoapp.util.app.AppExecutors;

import java.util.List;

/**
 * ErrorStatusRepository on the ErrorStatusDao: each call runs on the disk executor and answers on
 * the main thread.
 */
public class ErrorStatusDataSource extends LocalDataSource implements ErrorStatusRepository {

    private final ErrorStatusDao mErrorStatusDao;

    /**
     * The executors go to LocalDataSource, which supplies the load helper every method here calls.
     */
    public ErrorStatusDataSource(AppExecutors appExecutors, ErrorStatusDao errorStatusDao) {
        super(appExecutors);
        mErrorStatusDao = errorStatusDao;
    }

    @Override
    public void deleteErrorStatusById(int id, int docType,
            @NonNull DeleteErrorStatusesCallback callback) {
        // Both delete methods report through onErrorStatusesDeleted, so one
        // DeleteErrorStatusesCallback object can serve either.
        load(() -> mErrorStatusDao.deleteErrorStatusById(id, docType),
                callback::onErrorStatusesDeleted, callback::onDataNotAvailable);
    }

    @Override
    public void deleteErrorStatusByIdAndArticleId(int id, int articleId, int docType,
            @NonNull DeleteErrorStatusesCallback callback) {
        // Arguments go to the DAO in the order id, articleId, docType; all three are int, so
        // swapping two of them still compiles and silently targets other rows.
        load(() -> mErrorStatusDao.deleteErrorStatusByIdAndArticleId(id, articleId, docType),
                callback::onErrorStatusesDeleted, callback::onDataNotAvailable);
    }

    @Override
    public void getErrorStatusCountByDocId(int id, int docType,
            @NonNull GetErrorStatusCountCallback callback) {
        load(() -> mErrorStatusDao.getErrorStatusCountByDocId(id, docType),
                callback::onErrorStatusCounted, callback::onDataNotAvailable);
    }

    @Override
    public void getErrorStatusCountByDocArticleId(int id, int docType,
            @NonNull GetErrorStatusCountCallback callback) {
        // This has the same signature and callback as getErrorStatusCountByDocId; only the DAO
        // query differs, so a caller that mixes up the two gets a different count with no compile
        // error.
        load(() -> mErrorStatusDao.getErrorStatusCountByDocArticleId(id, docType),
                callback::onErrorStatusCounted, callback::onDataNotAvailable);
    }

    @Override
    public void getErrorStatusDocArticleId(int id, int docType,
            @NonNull GetErrorStatusesCallback callback) {
        // The success method keeps the spelling onErrorStatuesLoaded from
        // GetErrorStatusesCallback; renaming it means changing the interface and every
        // implementer.
        load(() -> mErrorStatusDao.getErrorStatusDocArticleId(id, docType),
                callback::onErrorStatuesLoaded, callback::onDataNotAvailable);
    }

    @Override
    public void insertErrorStatus(ErrorStatus errorStatus,
            @NonNull InsertErrorStatusCallback callback) {
        load(() -> mErrorStatusDao.insertErrorStatus(errorStatus),
                callback::onErrorStatusInserted, callback::onDataNotAvailable);
    }

    @Override
    public void insertErrorStatuses(List<ErrorStatus> errorStatuses,
            @NonNull InsertErrorStatusesCallback callback) {
        // The whole list goes to one DAO call, and the row ids come back as a Long[] to
        // onErrorStatusesInserted.
        load(() -> mErrorStatusDao.insertErrorStatuses(errorStatuses),
                callback::onErrorStatusesInserted, callback::onDataNotAvailable);
    }
}
