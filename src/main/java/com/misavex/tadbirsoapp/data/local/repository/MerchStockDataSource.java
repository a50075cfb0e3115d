package com.misavex.tadbirsoapp.data.local.repository;

import androidx.annotation.NonNull;

import com.misavex.tadbirsoapp.data.local.dao.MerchStockDao;
import com.misavex.tadbirsoapp.util.app.AppExecutors;

/**
 * MerchStockRepository on the MerchStockDao: each call runs on the disk executor and answers on the
 * main thread.
 */
public class MerchStockDataSource extends LocalDataSource implements MerchStockRepository {

    private final MerchStockDao mMerchStockDao;

    public MerchStockDataSource(AppExecutors appExecutors, MerchStockDao merchStockDao) {
        super(appExecutors);
        mMerchStockDao = merchStockDao;
    }

    @Override
    public void getCountMerchStock(@NonNull GetCountMerchStockCallback callback) {
        load(() -> mMerchStockDao.getCountMerchStock(),
                callback::onMerchStockCounted, callback::onDataNotAvailable);
    }
}
