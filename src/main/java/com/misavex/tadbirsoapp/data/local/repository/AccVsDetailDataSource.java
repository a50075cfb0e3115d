/*
 * Forwards the AppExecutors to LocalDataSource and stores the AccVsDetailDao once, in a final
 * field; no operation is declared beyond the constructor.
 */
package com.misavex.tadbirsoapp.data.local.repository;

import com.misavex.tadbirsoapp.data.local.dao.AccVsDetailDao;
import com.misavex.tadbirsoapp.util.app.AppExecutors;

/**
 * AccVsDetailRepository on the AccVsDetailDao.
 */
public class AccVsDetailDataSource extends LocalDataSource implements AccVsDetailRepository {

    private final AccVsDetailDao mAccVsDetailDao;

    public AccVsDetailDataSource(AppExecutors appExecutors, AccVsDetailDao accVsDetailDao) {
        super(appExecutors);
        // Assigned after super, so LocalDataSource is set up before the DAO is kept.
        mAccVsDetailDao = accVsDetailDao;
    }
}
