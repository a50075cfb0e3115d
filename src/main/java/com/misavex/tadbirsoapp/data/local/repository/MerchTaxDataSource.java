package com.misavex.tadbirsoapp.data.local.repository;

import androidx.annotation.NonNull;

import com.misavex.tadbirsoapp.data.local.dao.MerchTaxDao;
import com.misavex.tadbirsoapp.util.app.AppExecutors;

import java.util.Date;

/**
 * MerchTaxRepository on the MerchTaxDao: each call runs on the disk executor and answers on the
 * main thread.
 */
public class MerchTaxDataSource extends LocalDataSource implements MerchTaxRepository {

    private final MerchTaxDao mMerchTaxDao;

    public MerchTaxDataSource(AppExecutors appExecutors, MerchTaxDao merchTaxDao) {
        super(appExecutors);
        mMerchTaxDao = merchTaxDao;
    }

    @Override
    public void getMerchTaxByMerchIdAndSPDate(int merchId, Date spDate,
            @NonNull GetMerchTaxCallback callback) {
        load(() -> mMerchTaxDao.getMerchTaxByMerchIdAndSPDate(merchId, spDate),
                callback::onMerchTaxLoaded, callback::onDataNotAvailable);
    }
}
