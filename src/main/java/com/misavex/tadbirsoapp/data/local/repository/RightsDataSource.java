package com.misavex.tadbirsoapp.data.local.repository;

import androidx.annotation.NonNull;

import com.misavex.tadbirsoapp.data.local.dao.RightsDao;
import com.misavex.tadbirsoapp.util.app.AppExecutors;

/**
 * RightsRepository on the RightsDao: each call runs on the disk executor and answers on the main
 * thread.
 */
public class RightsDataSource extends LocalDataSource implements RightsRepository {

    private final RightsDao mRightsDao;

    public RightsDataSource(AppExecutors appExecutors, RightsDao rightsDao) {
        super(appExecutors);
        mRightsDao = rightsDao;
    }

    @Override
    public void getAccessRight(int subSystem, int formId,
            @NonNull GetAccessRightCallback callback) {
        load(() -> mRightsDao.getAccessRight(subSystem, formId),
                callback::onAccessRightLoaded, callback::onDataNotAvailable);
    }
}
