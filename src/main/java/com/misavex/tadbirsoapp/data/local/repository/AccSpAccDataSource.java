package com.misavex.tadbirsoapp.data.local.repository;

import androidx.annotation.NonNull;

import com.misavex.tadbirsoapp.data.local.dao.AccSpAccDao;
import com.misavex.tadbirsoapp.data.model.Account;
import com.misavex.tadbirsoapp.util.app.AppExecutors;

/**
 * AccSpAccRepository on the AccSpAccDao: each call runs on the disk executor and answers on the
 * main thread.
 */
public class AccSpAccDataSource extends LocalDataSource implements AccSpAccRepository {

    private final AccSpAccDao mAccSpAccDao;

    public AccSpAccDataSource(AppExecutors appExecutors, AccSpAccDao accSpAccDao) {
        super(appExecutors);
        mAccSpAccDao = accSpAccDao;
    }

    @Override
    public void getAccIdFromSpId(int spId, @NonNull GetAccIdFromSpIdCallback callback) {
        load(() -> mAccSpAccDao.getAccIdFromSpId(spId),
                callback::onAccIdLoaded, callback::onDataNotAvailable);
    }

    /**
     * Unlike the other reads, a missing account is handed on as null: the callers then tell the
     * user that no special account is set up.
     */
    @Override
    public void getAvailableSpAccount(@NonNull GetAvailableSpAccountCallback callback) {
        mAppExecutors.diskIO().execute(() -> {
            final Account account = mAccSpAccDao.getAvailableSpAccount();
            mAppExecutors.mainThread().execute(() -> callback.onAccIdLoaded(account));
        });
    }
}
