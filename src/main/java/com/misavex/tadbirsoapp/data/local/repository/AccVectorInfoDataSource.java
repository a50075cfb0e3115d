/*
 * Hands the shared AppExecutors to LocalDataSource and keeps the AccVectorInfoDao in a final
 * field; the class declares nothing beyond its constructor.
 */
package com.misavex.tadbirsoapp.data.local.repository;

import com.misavex.tadbirsoapp.data.local.dao.AccVectorInfoDao;
import com.misavex.tadbirsoapp.util.app.AppExecutors;

/**
 * AccVectorInfoRepository on the AccVectorInfoDao.
 */
public class AccVectorInfoDataSource extends LocalDataSource implements AccVectorInfoRepository {

    private final AccVectorInfoDao mAccVectorInfoDao;

    public AccVectorInfoDataSource(AppExecutors appExecutors, AccVectorInfoDao accVectorInfoDao) {
        super(appExecutors);
        // The DAO is stored as given, with no null check here.
        mAccVectorInfoDao = accVectorInfoDao;
    }
}
