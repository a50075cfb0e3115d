/*
 * Forwards application version queries to the remote version data source, which comes from a
 * freshly built Dagger network component. Every operation first rejects a null callback, then
 * hands its arguments unchanged to the data source. It returns the Disposable the data source
 * gives back, which callers keep so they can dispose the request's subscription.
 */
package com.misavex.tadbirsoapp.data.remote.control;

import com.misavex.tadbirsoapp.data.model.sub_model.VersionCode;
import com.misavex.tadbirsoapp.data.remote.repository.AppVersionRemoteDataSource;
import com.misavex.tadbirsoapp.data.remote.repository.AppVersionRemoteRepository;
import com.misavex.tadbirsoapp.di.component.DaggerNetComponent;
import com.misavex.tadbirsoapp.di.module.NetModule;
import com.misavex.tadbirsoapp.framework.app.UApp;

import dagger.internal.Preconditions;

import io.reactivex.disposables.Disposable;

public class AppVersionRemoteControlDataSource implements AppVersionRemoteControlRepository {

    private static AppVersionRemoteControlDataSource INSTANCE = null;

    private AppVersionRemoteDataSource appVersionRemoteDataSource;

    /**
     * Returns a newly built instance on each call and overwrites the static field. Earlier
     * instances stay usable by whoever still holds them.
     */
    public static AppVersionRemoteControlDataSource getInstance() {
        if (INSTANCE != null)
            INSTANCE = null;
        INSTANCE = new AppVersionRemoteControlDataSource();
        return INSTANCE;
    }

    /**
     * Private, so construction goes through getInstance. Building the component needs the
     * application component from UApp, and a null data source from it throws immediately.
     */
    private AppVersionRemoteControlDataSource() {

        appVersionRemoteDataSource = Preconditions.checkNotNull(DaggerNetComponent
                .builder()
                .appComponent(UApp.getAppComponent())
                .netModule(new NetModule())
                .build()
                .appVersionRemoteDataSource());
    }

    @Override
    public Disposable checkServerVersion(AppVersionRemoteRepository.LoadStringArrayCallback loadStringArrayCallback) {
        Preconditions.checkNotNull(loadStringArrayCallback);
        return appVersionRemoteDataSource.checkServerVersion(loadStringArrayCallback);
    }

    /**
     * The three version parts are passed as separate ints with no range check here, for example
     * major 2, minor 5 and patch 0.
     */
    @Override
    public Disposable checkVersionfromSPPC(int versionMajor, int versionMinor, int versionPatch, AppVersionRemoteRepository.LoadVersionNameCallback loadVersionNameCallback) {
        Preconditions.checkNotNull(loadVersionNameCallback);
        return appVersionRemoteDataSource.checkVersionfromSPPC(versionMajor, versionMinor, versionPatch, loadVersionNameCallback);
    }

    @Override
    public Disposable getLastDescriptionPatchChangesfromSPPC(int versionNameMajor, int versionNameMinor, int versionNamePatch, AppVersionRemoteRepository.LoadStringArrayCallback loadStringArrayCallback) {
        Preconditions.checkNotNull(loadStringArrayCallback);
        return appVersionRemoteDataSource.getLastDescriptionPatchChangesfromSPPC(versionNameMajor, versionNameMinor, versionNamePatch, loadStringArrayCallback);
    }

    /**
     * Only the callback is checked, so a null VersionCode reaches the data source as is.
     */
    @Override
    public Disposable getLatestVersionfromSPPC(VersionCode versionCode, AppVersionRemoteRepository.LoadVersionInfoCallback loadVersionInfoCallback) {
        Preconditions.checkNotNull(loadVersionInfoCallback);
        return appVersionRemoteDataSource.getLatestVersionfromSPPC(versionCode, loadVersionInfoCallback);
    }

    @Override
    public Disposable getVersionChanges(AppVersionRemoteRepository.LoadListStringArrayCallback loadListStringArrayCallback) {
        Preconditions.checkNotNull(loadListStringArrayCallback);
        return appVersionRemoteDataSource.getVersionChanges(loadListStringArrayCallback);
    }
}
