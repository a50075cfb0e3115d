/*
 * Keeps the prefactor-totals DAO beside the shared disk and main-thread executors, though
 * InvSPRepository asks for no operations, so nothing here queries it.
 */
package com.misavex.tadbirsoapp.data.local.repository;

import com.misavex.tadbirsoapp.data.local.dao.InvSPDao;
import com.misavex.tadbirsoapp.util.app.AppExecutors;

/**
 * InvSPRepository on the InvSPDao.
 */
public class InvSPDataSource extends LocalDataSource implements InvSPRepository {

    /**
     * Stored for later repository methods; no code in this class reads it yet.
     */
    private final InvSPDao mInvSPDao;

    public InvSPDataSource(AppExecutors appExecutors, InvSPDao invSPDao) {
        super(appExecutors);
        mInvSPDao = invSPDao;
    }
}
