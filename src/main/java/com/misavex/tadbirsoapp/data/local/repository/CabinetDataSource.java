package com.misavex.tadbirsoapp.data.local.repository;

import androidx.annotation.NonNull;

import com.misavex.tadbirsoapp.data.local.dao.CabinetDao;
import com.misavex.tadbirsoapp.util.app.AppExecutors;

/**
 * CabinetRepository on the CabinetDao: each call runs on the disk executor and answers on the main
 * thread.
 */
public class CabinetDataSource extends LocalDataSource implements CabinetRepository {

    private final CabinetDao mCabinetDao;

    public CabinetDataSource(AppExecutors appExecutors, CabinetDao cabinetDao) {
        super(appExecutors);
        mCabinetDao = cabinetDao;
    }

    @Override
    public void getAllCabinetFromStockRoomId(int stockRoomId,
            @NonNull GetAllCabinetFromStockRoomIdCallback callback) {
        load(() -> mCabinetDao.getAllCabinetFromStockRoomId(stockRoomId),
                callback::onCabinetsLoaded, callback::onDataNotAvailable);
    }
}
