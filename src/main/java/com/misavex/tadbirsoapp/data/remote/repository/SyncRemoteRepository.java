/*
 * Declares the table sync operations, each of which reports through a callback; three return a
 * Disposable so the caller can cancel them, while rebuildTableStatus returns nothing.
 */
package com.misavex.tadbirsoapp.data.remote.repository;

import androidx.annotation.NonNull;

import com.misavex.tadbirsoapp.enums.ResponseType;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * Sync Table Remote Repository
 */


public interface SyncRemoteRepository {

    Disposable prepareSyncTable(LoadSyncTablePagesCountCallback callback);

    Disposable syncTable(int[] tablesId, final LoadSyncTableCallback callback);

    Disposable validationSyncTable(LoadStringCallback callback);

    void rebuildTableStatus(@NonNull LoadStringCallback callback);

    /**
     * Besides the final onResponse and onFailure, this callback has onProgress, which receives
     * lists of tables.
     */
    interface LoadSyncTableCallback<T> {

        void onResponse();

        void onProgress(List<T> tables);

        void onFailure(ResponseType type);
    }

    interface LoadSyncTablePagesCountCallback {

        /**
         * Takes a varargs count so a single response can carry several page counts.
         */
        void onResponse(int... pagesCount);

        void onFailure(ResponseType type);
    }

    /**
     * A separate interface from SPFactorRemoteRepository.LoadStringCallback, even though the names
     * match.
     */
    interface LoadStringCallback {

        void onResponse(String validationIds);

        void onFailure(ResponseType type);
    }
}
