/*
 * Declares the sync operations that SyncRemoteControlDataSource implements.
 */
package com.misavex.tadbirsoapp.data.remote.control;

import androidx.annotation.NonNull;

import com.misavex.tadbirsoapp.data.remote.repository.SyncRemoteRepository;

import io.reactivex.disposables.Disposable;

/**
 * Three operations return a Disposable for cancelling. rebuildTableStatus returns nothing and
 * reports only through its callback.
 */
public interface SyncRemoteControlRepository {

    Disposable prepareSyncTable(SyncRemoteRepository.LoadSyncTablePagesCountCallback callback);

    Disposable syncTable(int[] tablesPageNoArray,
                         SyncRemoteRepository.LoadSyncTableCallback callback);

    Disposable validationSyncTable(SyncRemoteRepository.LoadStringCallback callback);

    void rebuildTableStatus(@NonNull SyncRemoteRepository.LoadStringCallback callback);

}
