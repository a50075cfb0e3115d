/*
 * Answers requests for prefactor status rows by handing each SPStatusDao call to the inherited
 * load helper as a lambda, together with the callback's success method and its onDataNotAvailable.
 * The DAO, passed in through the constructor, is the only state the class holds. Every method is
 * one such hand-off, so a new query needs a DAO method plus one more load call of the same shape.
 */
package com.misavex.tadbirsoapp.data.local.repository;

import androidx.annotation.NonNull;

import com.misavex.tadbirsoapp.data.local.dao.SPStatusDao;
import com.misavex.tadbirsoapp.data.model.SPStatus;
import com.misavex.tadbirsoapp.util.app.AppExecutors;

import java.util.List;

/**
 * SPStatusRepository on the SPStatusDao: each call runs on the disk executor and answers on the
 * main thread.
 */
public class SPStatusDataSource extends LocalDataSource implements SPStatusRepository {

    /**
     * Set once in the constructor and never replaced; every method reads it inside the lambda that
     * load runs on its worker.
     */
    private final SPStatusDao mSPStatusDao;

    public SPStatusDataSource(AppExecutors appExecutors, SPStatusDao sPStatusDao) {
        super(appExecutors);
        mSPStatusDao = sPStatusDao;
    }

    @Override
    public void getSPStatusBySPIdAndFPId(int spId, int factorType, int fpId,
            @NonNull GetSPStatusCallback callback) {
        // The lambda captures spId, factorType and fpId, so the DAO gets the values from the
        // moment of the call even though it runs later.
        load(() -> mSPStatusDao.getSPStatusBySPIdAndFPId(spId, factorType, fpId),
                callback::onSPStatusLoaded, callback::onDataNotAvailable);
    }

    @Override
    public void insertSPStatus(SPStatus spStatus, @NonNull InsertSPStatusCallback callback) {
        load(() -> mSPStatusDao.insertSPStatus(spStatus),
                callback::onSPStatusInserted, callback::onDataNotAvailable);
    }

    @Override
    public void insertSPStatuses(List<SPStatus> spStatuses,
            @NonNull InsertSPStatusesCallback callback) {
        // The Long[] from the DAO reaches onSPStatusesInserted as is; each entry belongs to the
        // list element at the same position.
        load(() -> mSPStatusDao.insertSPStatuses(spStatuses),
                callback::onSPStatusesInserted, callback::onDataNotAvailable);
    }

    @Override
    public void updateSPStatus(SPStatus spStatus, @NonNull UpdateSPStatusCallback callback) {
        // onSPStatusUpdated receives the DAO's int result, which the callback treats as the number
        // of rows changed.
        load(() -> mSPStatusDao.updateSPStatus(spStatus),
                callback::onSPStatusUpdated, callback::onDataNotAvailable);
    }
}
