/*
 * Forwards table-sync work to a SyncRemoteDataSource obtained from a freshly built Dagger
 * NetComponent: preparing the sync table, syncing table pages, validating, and rebuilding table
 * status. Each call checks its callback for null first. Where the delegate returns a Disposable it
 * is passed back, so the first three calls can be cancelled while rebuildTableStatus cannot.
 */
package com.misavex.tadbirsoapp.data.remote.control;

import androidx.annotation.NonNull;

import com.misavex.tadbirsoapp.data.remote.repository.SyncRemoteDataSource;
import com.misavex.tadbirsoapp.data.remote.repository.SyncRemoteRepository;
import com.misavex.tadbirsoapp.di.component.DaggerNetComponent;
import com.misavex.tadbirsoapp.di.module.NetModule;
import com.misavex.tadbirsoapp.framework.app.UApp;

import dagger.internal.Preconditions;

import io.reactivex.disposables.Disposable;

public class SyncRemoteControlDataSource implements SyncRemoteControlRepository {

    /**
     * Overwritten by each getInstance call and not read elsewhere in this class.
     */
    private static SyncRemoteControlDataSource INSTANCE;

    private SyncRemoteDataSource syncRemoteDataSource;

    /***
     * constructor
     */
    public SyncRemoteControlDataSource() {

        // checkNotNull throws NullPointerException if the component provides no data source.
        syncRemoteDataSource =
                Preconditions.checkNotNull(DaggerNetComponent.builder()
                        .appComponent(UApp.getAppComponent())
                        .netModule(new NetModule())
                        .build()
                        .syncRemoteDataSource());

    }

    /***
     * @return a newly created instance, replacing the previous one
     */
    public static SyncRemoteControlDataSource getInstance() {

        // Each call makes a new object and component; earlier references stay usable but are no
        // longer held here.
        INSTANCE = null;
        INSTANCE = new SyncRemoteControlDataSource();

        return INSTANCE;
    }

    @Override
    public Disposable prepareSyncTable(final SyncRemoteRepository.LoadSyncTablePagesCountCallback callback) {

        Preconditions.checkNotNull(callback);

        // The page count reaches the caller only through the callback; this class keeps nothing
        // from it.
        return syncRemoteDataSource.prepareSyncTable(callback);
    }

    @Override
    public Disposable syncTable(final int[] tablesPageNoArray, final SyncRemoteRepository.LoadSyncTableCallback callback) {

        Preconditions.checkNotNull(callback);

        // tablesPageNoArray is passed by reference without a null or length check.
        return syncRemoteDataSource.syncTable(tablesPageNoArray, callback);
    }

    @Override
    public Disposable validationSyncTable(final SyncRemoteRepository.LoadStringCallback callback) {

        Preconditions.checkNotNull(callback);

        return syncRemoteDataSource.validationSyncTable(callback);
    }

    @Override
    public void rebuildTableStatus(@NonNull final SyncRemoteRepository.LoadStringCallback callback) {

        // @NonNull is a compile-time hint only, so this explicit check still stops a null at run
        // time.
        Preconditions.checkNotNull(callback);

        syncRemoteDataSource.rebuildTableStatus(callback);
    }
}
