/*
 * Passes the AppExecutors up to LocalDataSource and stores the FiscalPeriodDao in a final field
 * set once; the class declares nothing besides its constructor.
 */
package com.misavex.tadbirsoapp.data.local.repository;

import com.misavex.tadbirsoapp.data.local.dao.FiscalPeriodDao;
import com.misavex.tadbirsoapp.util.app.AppExecutors;

/**
 * FiscalPeriodRepository on the FiscalPeriodDao.
 */
public class FiscalPeriodDataSource extends LocalDataSource implements FiscalPeriodRepository {

    private final FiscalPeriodDao mFiscalPeriodDao;

    public FiscalPeriodDataSource(AppExecutors appExecutors, FiscalPeriodDao fiscalPeriodDao) {
        super(appExecutors);
        mFiscalPeriodDao = fiscalPeriodDao;
    }
}
