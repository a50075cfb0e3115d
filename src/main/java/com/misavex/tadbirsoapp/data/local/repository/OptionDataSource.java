/*
 * Keeps the options DAO beside the shared disk and main-thread executors, though OptionRepository
 * declares no operations, so nothing here ever queries it.
 */
package com.misavex.tadbirsoapp.data.local.repository;

import com.misavex.tadbirsoapp.data.local.dao.OptionDao;
import com.misavex.tadbirsoapp.util.app.AppExecutors;

/**
 * OptionRepository on the OptionDao.
 */
public class OptionDataSource extends LocalDataSource implements OptionRepository {

    /**
     * Stored for later repository methods; no code in this class reads it yet.
     */
    private final OptionDao mOptionDao;

    public OptionDataSource(AppExecutors appExecutors, OptionDao optionDao) {
        super(appExecutors);
        mOptionDao = optionDao;
    }
}
