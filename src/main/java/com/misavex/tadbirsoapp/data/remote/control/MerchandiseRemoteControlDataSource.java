/*
 * Passes merchandise inventory queries to the remote merchandise data source, which comes from a
 * newly built Dagger network component. It rejects a null callback before forwarding and returns
 * the data source's Disposable to the caller.
 */
package com.misavex.tadbirsoapp.data.remote.control;

import com.misavex.tadbirsoapp.data.remote.repository.MerchandiseRemoteDataSource;
import com.misavex.tadbirsoapp.data.remote.repository.MerchandiseRemoteRepository;
import com.misavex.tadbirsoapp.di.component.DaggerNetComponent;
import com.misavex.tadbirsoapp.di.module.NetModule;
import com.misavex.tadbirsoapp.framework.app.UApp;

import dagger.internal.Preconditions;

import io.reactivex.disposables.Disposable;

public class MerchandiseRemoteControlDataSource implements MerchandiseRemoteControlRepository {

    private static MerchandiseRemoteControlDataSource INSTANCE = null;

    private MerchandiseRemoteDataSource merchandiseRemoteDataSource;

    /**
     * Returns a freshly constructed instance on every call, overwriting the static field.
     */
    public static MerchandiseRemoteControlDataSource getInstance() {
        if (INSTANCE != null)
            INSTANCE = null;
        INSTANCE = new MerchandiseRemoteControlDataSource();
        return INSTANCE;
    }

    /**
     * The constructor is public, so callers may bypass getInstance.
     */
    public MerchandiseRemoteControlDataSource() {

        merchandiseRemoteDataSource = Preconditions.checkNotNull(DaggerNetComponent
                .builder()
                .appComponent(UApp.getAppComponent())
                .netModule(new NetModule())
                .build()
                .merchandiseRemoteDataSource());
    }

    /**
     * All six query arguments pass through unchanged. The ids and the useSharedDetails int are not
     * range-checked, and the date string is not parsed or validated here.
     */
    @Override
    public Disposable getLogicalMerchInventory(int merchandiseId, int merchandiseGroupId, int warehouseId, String date, String tokenId, int useSharedDetails, MerchandiseRemoteRepository.LoadStringArrayCallback loadStringArrayCallback) {
        Preconditions.checkNotNull(loadStringArrayCallback);
        return merchandiseRemoteDataSource.getLogicalMerchInventory(merchandiseId, merchandiseGroupId, warehouseId, date, tokenId, useSharedDetails, loadStringArrayCallback);
    }
}
