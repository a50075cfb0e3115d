/*
 * Answers merchandise-info lookups by passing each DAO query to LocalDataSource.load, which runs
 * it on the disk executor and then calls back on the main thread. All three methods take that same
 * path and differ only in which DAO query they run and with what arguments.
 */
package com.misavex.tadbirsoapp.data.local.repository;

import androidx.annotation.NonNull;

import com.misavex.tadbirsoapp.data.local.dao.MerchInfoDao;
import com.misavex.tadbirsoapp.util.app.AppExecutors;

/**
 * MerchInfoRepository on the MerchInfoDao: each call runs on the disk executor and answers on the
 * main thread.
 */
public class MerchInfoDataSource extends LocalDataSource implements MerchInfoRepository {

    private final MerchInfoDao mMerchInfoDao;

    public MerchInfoDataSource(AppExecutors appExecutors, MerchInfoDao merchInfoDao) {
        super(appExecutors);
        mMerchInfoDao = merchInfoDao;
    }

    @Override
    public void getMerchInfoByIdWithMerchStock(int flag, int merchId, int stockId, int cabinetId,
            int customerId, @NonNull GetMerchInfoCallback callback) {
        // A null MerchInfo from the DAO goes to onDataNotAvailable, not to onMerchInfoLoaded with
        // null.
        load(() -> mMerchInfoDao.getMerchInfoByMerchIdWithMerchStock(flag, merchId, stockId,
                cabinetId, customerId),
                callback::onMerchInfoLoaded, callback::onDataNotAvailable);
    }

    @Override
    public void getMerchInfoByIdWithoutMerchStock(int flag, int merchId,
            @NonNull GetMerchInfoCallback callback) {
        // The two-argument overload gives the DAO only flag and merchId; no stock room, cabinet or
        // customer narrows the query.
        load(() -> mMerchInfoDao.getMerchInfoByMerchIdWithoutMerchStock(flag, merchId),
                callback::onMerchInfoLoaded, callback::onDataNotAvailable);
    }

    @Override
    public void getMerchInfoByIdWithoutMerchStock(int flag, int merchId, int stockId, int cabinetId,
            int customerId, @NonNull GetMerchInfoCallback callback) {
        // Same DAO method name as the line above; the five-argument call picks the other DAO
        // overload.
        load(() -> mMerchInfoDao.getMerchInfoByMerchIdWithoutMerchStock(flag, merchId, stockId,
                cabinetId, customerId),
                callback::onMerchInfoLoaded, callback::onDataNotAvailable);
    }
}
