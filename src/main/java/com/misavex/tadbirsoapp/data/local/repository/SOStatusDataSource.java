/*
 * Reads, inserts and updates sales-order status rows by giving each DAO call to the shared load
 * helper. Work runs on the disk executor, and its result returns on the main thread, with null
 * results and SQLException failures both reported as onDataNotAvailable.
 */
package com.misavex.tadbirsoapp.data.local.repository;

import androidx.annotation.NonNull;

import com.misavex.tadbirsoapp.data.local.dao.SOStatusDao;
import com.misavex.tadbirsoapp.data.model.SOStatus;
import com.misavex.tadbirsoapp.util.app.AppExecutors;

import java.util.List;

/**
 * SOStatusRepository on the SOStatusDao: each call runs on the disk executor and answers on the
 * main thread.
 */
public class SOStatusDataSource extends LocalDataSource implements SOStatusRepository {

    private final SOStatusDao mSOStatusDao;

    public SOStatusDataSource(AppExecutors appExecutors, SOStatusDao sOStatusDao) {
        super(appExecutors);
        mSOStatusDao = sOStatusDao;
    }

    @Override
    public void getSOStatusBySOIdAndFPId(int soId, int fpId,
            @NonNull GetSOStatusCallback callback) {
        // The status is looked up by sales order and period together; a null row goes to
        // onDataNotAvailable.
        load(() -> mSOStatusDao.getSOStatusBySOIdAndFPId(soId, fpId),
                callback::onSOStatusLoaded, callback::onDataNotAvailable);
    }

    @Override
    public void insertSOStatus(SOStatus soStatus, @NonNull InsertSOStatusCallback callback) {
        // The row id the DAO returns is passed to onSOStatusInserted as a long.
        load(() -> mSOStatusDao.insertSOStatus(soStatus),
                callback::onSOStatusInserted, callback::onDataNotAvailable);
    }

    @Override
    public void insertSOStatuses(List<SOStatus> soStatuses,
            @NonNull InsertSOStatusesCallback callback) {
        // The list reference is handed to the disk thread as is; its contents at run time are what
        // get inserted.
        load(() -> mSOStatusDao.insertSOStatuses(soStatuses),
                callback::onSOStatusesInserted, callback::onDataNotAvailable);
    }

    @Override
    public void updateSOStatus(SOStatus soStatus, @NonNull UpdateSOStatusCallback callback) {
        // An update matching no row reports 0 through onSOStatusUpdated, not onDataNotAvailable.
        load(() -> mSOStatusDao.updateSOStatus(soStatus),
                callback::onSOStatusUpdated, callback::onDataNotAvailable);
    }
}
