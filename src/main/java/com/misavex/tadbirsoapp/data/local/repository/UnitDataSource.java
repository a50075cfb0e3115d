package com.misavex.tadbirsoapp.data.local.repository;

import androidx.annotation.NonNull;

import com.misavex.tadbirsoapp.data.local.dao.UnitDao;
import com.misavex.tadbirsoapp.util.app.AppExecutors;

/**
 * UnitRepository on the UnitDao: each call runs on the disk executor and answers on the main
 * thread.
 */
public class UnitDataSource extends LocalDataSource implements UnitRepository {

    private final UnitDao mUnitDao;

    public UnitDataSource(AppExecutors appExecutors, UnitDao unitDao) {
        super(appExecutors);
        mUnitDao = unitDao;
    }

    @Override
    public void getUnitNameFromUnitId(int unitId, @NonNull GetUnitNameCallback callback) {
        load(() -> mUnitDao.getUnitNameFromUnitId(unitId),
                callback::onUnitNameLoaded, callback::onDataNotAvailable);
    }
}
