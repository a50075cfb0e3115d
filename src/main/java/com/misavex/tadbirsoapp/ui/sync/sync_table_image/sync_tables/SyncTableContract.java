/*
 * Sets out what the table-sync screen and its presenter expect of each other: the presenter
 * supplies the last sync date, the progress total, validation, the sync itself and cancellation,
 * while the view shows dialogs, sync mode, validation errors and starts the sync step.
 */
package com.misavex.tadbirsoapp.ui.sync.sync_table_image.sync_tables;

import com.misavex.tadbirsoapp.BasePresenter;
import com.misavex.tadbirsoapp.BaseView;
import com.misavex.tadbirsoapp.listener.SyncResponseListener;
import com.misavex.tadbirsoapp.ui.sync.sync_table_image.SyncMode;

import java.util.List;

public interface SyncTableContract {

    interface Presenter extends BasePresenter {

        String getLastSync();

        int getProgressCount();

        void getTablePeges();

        void saveData();

        void setLastSync(String Date);

        /**
         * Progress, success and failure of the table sync are reported through the given listener.
         */
        void syncTable(final SyncResponseListener mSyncResponseListener);

        void validationSync();

        @Override
        void destroy();

        void disposeRequest();
    }

    interface View extends BaseView<Presenter> {

        void hideDialog();

        void setSyncMode(SyncMode mode);

        void showDialog();

        void showValidationError(List<String> lsError);

        void syncTable();
    }
}
