/*
 * Sends the AppExecutors up to LocalDataSource and stores the ApiServiceInfoDao in a final field
 * assigned once; nothing else is declared.
 */
package com.misavex.tadbirsoapp.data.local.repository;

import com.misavex.tadbirsoapp.data.local.dao.ApiServiceInfoDao;
import com.misavex.tadbirsoapp.util.app.AppExecutors;

/**
 * ApiServiceInfoRepository on the ApiServiceInfoDao.
 */
public class ApiServiceInfoDataSource extends LocalDataSource implements ApiServiceInfoRepository {

    private final ApiServiceInfoDao mApiServiceInfoDao;

    public ApiServiceInfoDataSource(AppExecutors appExecutors,
            ApiServiceInfoDao apiServiceInfoDao) {
        super(appExecutors);
        // The DAO is stored as given, with no null check here.
        mApiServiceInfoDao = apiServiceInfoDao;
    }
}
