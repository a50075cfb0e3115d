/*
 * Passes the AppExecutors to LocalDataSource and keeps the BinAppendixDao in a final field set
 * once; the class declares only its constructor.
 */
package com.misavex.tadbirsoapp.data.local.repository;

import com.misavex.tadbirsoapp.data.local.dao.BinAppendixDao;
import com.misavex.tadbirsoapp.util.app.AppExecutors;

/**
 * BinAppendixRepository on the BinAppendixDao.
 */
public class BinAppendixDataSource extends LocalDataSource implements BinAppendixRepository {

    private final BinAppendixDao mBinAppendixDao;

    public BinAppendixDataSource(AppExecutors appExecutors, BinAppendixDao binAppendixDao) {
        super(appExecutors);
        mBinAppendixDao = binAppendixDao;
    }
}
