package com.misavex.tadbirsoapp.data.local.repository;

import androidx.annotation.NonNull;

import com.misavex.tadbirsoapp.data.local.dao.StockRoomDao;
import com.misavex.tadbirsoapp.util.app.AppExecutors;

/**
 * StockRoomRepository on the StockRoomDao: each call runs on the disk executor and answers on the
 * main thread.
 */
public class StockRoomDataSource extends LocalDataSource implements StockRoomRepository {

    private final StockRoomDao mStockRoomDao;

    public StockRoomDataSource(AppExecutors appExecutors, StockRoomDao stockRoomDao) {
        super(appExecutors);
        mStockRoomDao = stockRoomDao;
    }

    @Override
    public void getStockRooms(@NonNull GetStockRoomsCallback callback) {
        load(() -> mStockRoomDao.getAllStockRoom(),
                callback::onStockRoomsLoaded, callback::onDataNotAvailable);
    }
}
