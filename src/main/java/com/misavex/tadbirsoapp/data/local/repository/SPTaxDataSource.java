/*
 * Serves tax rows of prefactors by passing each SPTaxDao call into the inherited load helper with
 * the matching callback methods. Deleting and reading both go by the prefactor id, so the tax rows
 * of one prefactor are handled together.
 */
package com.misavex.tadbirsoapp.data.local.repository;

import androidx.annotation.NonNull;

import com.misavex.tadbirsoapp.data.local.dao.SPTaxDao;
import com.misavex.tadbirsoapp.data.model.SPTax;
import com.misavex.tadbirsoapp.util.app.AppExecutors;

/**
 * SPTaxRepository on the SPTaxDao: each call runs on the disk executor and answers on the main
 * thread.
 */
public class SPTaxDataSource extends LocalDataSource implements SPTaxRepository {

    private final SPTaxDao mSPTaxDao;

    public SPTaxDataSource(AppExecutors appExecutors, SPTaxDao sPTaxDao) {
        super(appExecutors);
        mSPTaxDao = sPTaxDao;
    }

    @Override
    public void deleteSPTaxBySPId(int spId, @NonNull DeleteSPTaxCallback callback) {
        // All tax rows keyed to spId go in one DAO call, not one call per row.
        load(() -> mSPTaxDao.deleteSPTaxBySPId(spId),
                callback::onSPTaxDeleted, callback::onDataNotAvailable);
    }

    @Override
    public void getSPTaxBySPId(int spId, @NonNull GetSPTaxsCallback callback) {
        // The list reaches onSPTaxsLoaded exactly as the DAO returns it.
        load(() -> mSPTaxDao.getSPTaxBySPId(spId),
                callback::onSPTaxsLoaded, callback::onDataNotAvailable);
    }

    @Override
    public void insertSPTax(SPTax spTax, @NonNull InsertSPTaxCallback callback) {
        load(() -> mSPTaxDao.insertSPTax(spTax),
                callback::onSPTaxInserted, callback::onDataNotAvailable);
    }
}
