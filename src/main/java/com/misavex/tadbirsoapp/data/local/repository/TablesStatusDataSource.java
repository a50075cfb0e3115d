package com.misavex.tadbirsoapp.data.local.repository;

import androidx.annotation.NonNull;

import com.misavex.tadbirsoapp.data.local.dao.TablesStatusDao;
import com.misavex.tadbirsoapp.util.app.AppExecutors;

/**
 * TablesStatusRepository on the TablesStatusDao: each call runs on the disk executor and answers on
 * the main thread.
 */
public class TablesStatusDataSource extends LocalDataSource implements TablesStatusRepository {

    private final TablesStatusDao mTablesStatusDao;

    public TablesStatusDataSource(AppExecutors appExecutors, TablesStatusDao tablesStatusDao) {
        super(appExecutors);
        mTablesStatusDao = tablesStatusDao;
    }

    @Override
    public void getCountUnsendData(@NonNull GetCountUnsendDataCallback callback) {
        load(() -> mTablesStatusDao.getCountUnsendData(),
                callback::onCountUnsendData, callback::onDataNotAvailable);
    }
}
