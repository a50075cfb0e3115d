/*
 * Passes the AppExecutors up to LocalDataSource and holds the AccVsCCDao in a final field that is
 * set once; there are no methods besides the constructor.
 */
package com.misavex.tadbirsoapp.data.local.repository;

import com.misavex.tadbirsoapp.data.local.dao.AccVsCCDao;
import com.misavex.tadbirsoapp.util.app.AppExecutors;

/**
 * AccVsCCRepository on the AccVsCCDao.
 */
public class AccVsCCDataSource extends LocalDataSource implements AccVsCCRepository {

    private final AccVsCCDao mAccVsCCDao;

    public AccVsCCDataSource(AppExecutors appExecutors, AccVsCCDao accVsCCDao) {
        super(appExecutors);
        mAccVsCCDao = accVsCCDao;
    }
}
