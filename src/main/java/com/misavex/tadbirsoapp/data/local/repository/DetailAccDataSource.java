/*
 * Hands the AppExecutors to LocalDataSource and keeps the DetailAccDao in a final field assigned
 * once; only the constructor is declared.
 */
package com.misavex.tadbirsoapp.data.local.repository;

import com.misavex.tadbirsoapp.data.local.dao.DetailAccDao;
import com.misavex.tadbirsoapp.util.app.AppExecutors;

/**
 * DetailAccRepository on the DetailAccDao.
 */
public class DetailAccDataSource extends LocalDataSource implements DetailAccRepository {

    private final DetailAccDao mDetailAccDao;

    public DetailAccDataSource(AppExecutors appExecutors, DetailAccDao detailAccDao) {
        super(appExecutors);
        mDetailAccDao = detailAccDao;
    }
}
