/*
 * Pairs the table sync view with its presenter; syncTable takes a SyncResponseListener whose
 * onFailure, onProgress and onSuccess report the run, and getProgressCount gives the total that
 * the activity uses as its progress maximum.
 */
package com.misavex.tadbirsoapp.ui.sync_tables;

import com.misavex.tadbirsoapp.BasePresenter;
import com.misavex.tadbirsoapp.listener.SyncResponseListener;

public interface SyncTablesContract {
    interface View {

        void closeActivityBySetResult(int ResultCode, int ResultTitle);

        void onCompleteSyncTable();

        void syncTable();
    }

    interface Presenter  extends BasePresenter{

        void checkAvailableMemory();

        @Override
        void destroy();

        boolean getFirstSyncStatus();

        void getPreviousSO();

        void getPreviousSP();

        int getProgressCount();

        void getTablePeges();

        void saveData();

        void syncTable(SyncResponseListener listener);
    }
}
