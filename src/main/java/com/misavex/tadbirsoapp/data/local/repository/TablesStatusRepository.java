package com.misavex.tadbirsoapp.data.local.repository;

import androidx.annotation.NonNull;

/**
 * State of the local tables. Each result comes back on the main thread through one of the callbacks
 * below; onDataNotAvailable means nothing was found or the database refused the call.
 */
public interface TablesStatusRepository {

    interface GetCountUnsendDataCallback {
        void onCountUnsendData(int countData);

        void onDataNotAvailable();
    }

    /**
     * Sales orders and prefactors not posted to the server yet.
     */
    void getCountUnsendData(@NonNull GetCountUnsendDataCallback callback);
}
