/*
 * Wraps ImageRemoteDataSource so that a null callback fails before any request is made. Each call
 * returns the data source's Disposable unchanged, and the caller keeps it to cancel the request.
 * The data source is taken from a NetComponent built in the constructor, which reads
 * UApp.getAppComponent() at that moment.
 */
package com.misavex.tadbirsoapp.data.remote.control;

import com.misavex.tadbirsoapp.data.remote.repository.ImageRemoteDataSource;
import com.misavex.tadbirsoapp.data.remote.repository.ImageRemoteRepository;
import com.misavex.tadbirsoapp.di.component.DaggerNetComponent;
import com.misavex.tadbirsoapp.di.module.NetModule;
import com.misavex.tadbirsoapp.framework.app.UApp;

import dagger.internal.Preconditions;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

/**
 * Forwards image calls to ImageRemoteDataSource after a null check on the callback.
 */
public class ImageRemoteControlDataSource implements ImageRemoteControlRepository {

    /**
     * This field is only written by getInstance and is never read back.
     */
    private static ImageRemoteControlDataSource INSTANCE = null;

    private ImageRemoteDataSource imageRemoteDataSource;

    /**
     * Always returns a newly built object and component and drops the one stored before.
     */
    public static ImageRemoteControlDataSource getInstance() {
        INSTANCE = new ImageRemoteControlDataSource();
        return INSTANCE;
    }

    public ImageRemoteControlDataSource() {

        // Preconditions.checkNotNull throws NullPointerException when the component yields null,
        // so the failure shows up at construction rather than on the first call.
        imageRemoteDataSource = Preconditions.checkNotNull(DaggerNetComponent
                .builder()
                .appComponent(UApp.getAppComponent())
                .netModule(new NetModule())
                .build()
                .imageRemoteDataSource());
    }

    @Override
    public Disposable getImagePagesCount(ImageRemoteRepository.LoadStringArrayCallback loadStringArrayCallback) {
        // A null callback throws here, before any request starts.
        Preconditions.checkNotNull(loadStringArrayCallback);
        return imageRemoteDataSource.getImagePagesCount(loadStringArrayCallback);
    }

    @Override
    public Disposable syncImage(Observable[] observables, ImageRemoteRepository.LoadSyncCallback loadSyncCallback) {
        // Only the callback is checked. The observables array is handed over as is, including when
        // it is null or empty.
        Preconditions.checkNotNull(loadSyncCallback);
        return imageRemoteDataSource.syncImage(observables, loadSyncCallback);
    }
}
