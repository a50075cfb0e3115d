/*
 * Serves merchandise lookups by barcode, by period and stock room, or as a full list, passing each
 * DAO query to the shared load helper. The query runs off the main thread, and the callback on the
 * main thread gets either the result or the not-available signal.
 */
package com.misavex.tadbirsoapp.data.local.repository;

import androidx.annotation.NonNull;

import com.misavex.tadbirsoapp.data.local.dao.MerchandiseDao;
import com.misavex.tadbirsoapp.util.app.AppExecutors;

/**
 * MerchandiseRepository on the MerchandiseDao: each call runs on the disk executor and answers on
 * the main thread.
 */
public class MerchandiseDataSource extends LocalDataSource implements MerchandiseRepository {

    private final MerchandiseDao mMerchandiseDao;

    public MerchandiseDataSource(AppExecutors appExecutors, MerchandiseDao merchandiseDao) {
        super(appExecutors);
        mMerchandiseDao = merchandiseDao;
    }

    @Override
    public void getMerchandiseFromBraCode(String barcode,
            @NonNull GetMerchandiseCallback callback) {
        // The barcode string reaches the DAO unchanged; a null Merchandise back ends in
        // onDataNotAvailable.
        load(() -> mMerchandiseDao.getMerchandiseFromBarCode(barcode),
                callback::onMerchandiseLoaded, callback::onDataNotAvailable);
    }

    @Override
    public void getMerchandiseRelatedStock(int fpId, int stockId,
            @NonNull GetMerchandiseRelatedStockCallback callback) {
        // An empty but non-null list still goes to onMerchandisesLoaded; only a null list or an
        // SQLException gives onDataNotAvailable.
        load(() -> mMerchandiseDao.getMerchandiseRelatedStock(fpId, stockId),
                callback::onMerchandisesLoaded, callback::onDataNotAvailable);
    }

    @Override
    public void getMerchandises(@NonNull GetMerchandisesCallback callback) {
        // No filter is passed, so the whole list is built on the disk executor before the main
        // thread receives it.
        load(() -> mMerchandiseDao.getAllMerchandise(),
                callback::onMerchandisesLoaded, callback::onDataNotAvailable);
    }
}
