/*
 * Manages prefactors by passing each DAO call to LocalDataSource.load: delete, approved details,
 * next number, the open prefactor, lookup by id, insert and reference update. Each query runs on
 * the disk executor and answers on the main thread. getNextFactorNo is the one method that changes
 * the DAO result, adding one before it is delivered.
 */
package com.misavex.tadbirsoapp.data.local.repository;

import androidx.annotation.NonNull;

import com.misavex.tadbirsoapp.data.local.dao.SPFactorDao;
import com.misavex.tadbirsoapp.data.model.SPFactor;
import com.misavex.tadbirsoapp.util.app.AppExecutors;

import java.util.List;

/**
 * SPFactorRepository on the SPFactorDao: each call runs on the disk executor and answers on the
 * main thread.
 */
public class SPFactorDataSource extends LocalDataSource implements SPFactorRepository {

    private final SPFactorDao mSPFactorDao;

    public SPFactorDataSource(AppExecutors appExecutors, SPFactorDao sPFactorDao) {
        super(appExecutors);
        mSPFactorDao = sPFactorDao;
    }

    @Override
    public void deleteSPFactorById(int spId, @NonNull DeleteSPFactorCallback callback) {
        // The spId selects the prefactor to delete; a result of 0 rows still goes to
        // onSPFactorDeleted.
        load(() -> mSPFactorDao.deleteSPFactorById(spId),
                callback::onSPFactorDeleted, callback::onDataNotAvailable);
    }

    @Override
    public void getApprovedSPFactorDetailes(@NonNull GetApprovedSPFactorDetailes callback) {
        // Takes no period or user, so the DAO query alone limits which approved prefactors are
        // returned.
        load(() -> mSPFactorDao.getApprovedSPFactorDetails(),
                callback::onApprovedSPFactorDetailesLoaded, callback::onDataNotAvailable);
    }

    /**
     * The DAO gives the highest number so far (0 when there is none), so the next one is one more.
     */
    @Override
    public void getNextFactorNo(int fpId, int userId, @NonNull GetNextFactorNoCallback callback) {
        // If the DAO returns 41, the callback gets 42; with no prefactors it gets 1. The sum is a
        // primitive int, so it is never null, and onDataNotAvailable follows only an SQLException.
        load(() -> mSPFactorDao.getNextFactorNo(fpId, userId) + 1,
                callback::onNextFactorNoLoaded, callback::onDataNotAvailable);
    }

    @Override
    public void getNotApprovedSPFactor(int fpId, int userId,
            @NonNull GetSPFactorCallback callback) {
        // This shares GetSPFactorCallback with getSPFactor, so both end in onSPFactorLoaded; a
        // null answer goes to onDataNotAvailable.
        load(() -> mSPFactorDao.getNotApprovedSPFactor(fpId, userId),
                callback::onSPFactorLoaded, callback::onDataNotAvailable);
    }

    @Override
    public void getSPFactor(int spId, @NonNull GetSPFactorCallback callback) {
        // The lookup is by prefactor id alone, with no period or user given.
        load(() -> mSPFactorDao.getSPFactorById(spId),
                callback::onSPFactorLoaded, callback::onDataNotAvailable);
    }

    @Override
    public void insertSPFactor(SPFactor spFactor, @NonNull InsertSPFactorCallback callback) {
        // The new row id goes to onSPFactorInserted.
        load(() -> mSPFactorDao.insertSPFactor(spFactor),
                callback::onSPFactorInserted, callback::onDataNotAvailable);
    }

    @Override
    public void insertSPFactors(List<SPFactor> spFactors,
            @NonNull InsertSPFactorsCallback callback) {
        // The list is read on the disk thread when the task runs, since it is passed by reference.
        load(() -> mSPFactorDao.insertSPFactors(spFactors),
                callback::onSPFactorsInserted, callback::onDataNotAvailable);
    }

    @Override
    public void updateSPFactorReference(int spId, int spReference, int fpId,
            @NonNull UpdateSPFactorReference callback) {
        // The arguments go to the DAO in the order spId, spReference, fpId, so a swap of the int
        // values would not be caught at compile time.
        load(() -> mSPFactorDao.updateSPFactorReference(spId, spReference, fpId),
                callback::onSPFactorReferenceUpdated, callback::onDataNotAvailable);
    }
}
