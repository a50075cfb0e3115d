/*
 * Gives the AppExecutors to LocalDataSource and keeps the AccVsPrjDao in a final field; the
 * constructor is its only member besides that field.
 */
package com.misavex.tadbirsoapp.data.local.repository;

import com.misavex.tadbirsoapp.data.local.dao.AccVsPrjDao;
import com.misavex.tadbirsoapp.util.app.AppExecutors;

/**
 * AccVsPrjRepository on the AccVsPrjDao.
 */
public class AccVsPrjDataSource extends LocalDataSource implements AccVsPrjRepository {

    private final AccVsPrjDao mAccVsPrjDao;

    public AccVsPrjDataSource(AppExecutors appExecutors, AccVsPrjDao accVsPrjDao) {
        super(appExecutors);
        mAccVsPrjDao = accVsPrjDao;
    }
}
