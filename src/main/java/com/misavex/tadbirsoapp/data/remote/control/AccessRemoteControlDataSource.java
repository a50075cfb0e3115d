/*
 * Wraps the Dagger-provided remote access data source behind the control interface. Each call has
 * its callback checked for null and is then forwarded with its observable. Instances come from
 * getInstance or from the public constructor, and each instance builds its own network component
 * to obtain the data source.
 */
package com.misavex.tadbirsoapp.data.remote.control;

import com.misavex.tadbirsoapp.data.remote.repository.AccessRemoteDataRepository;
import com.misavex.tadbirsoapp.data.remote.repository.AccessRemoteDataSource;
import com.misavex.tadbirsoapp.di.component.DaggerNetComponent;
import com.misavex.tadbirsoapp.di.module.NetModule;
import com.misavex.tadbirsoapp.framework.app.UApp;

import dagger.internal.Preconditions;

import io.reactivex.Observable;

public class AccessRemoteControlDataSource implements AccessRemoteControlRepository {

    private static AccessRemoteControlDataSource INSTANCE = null;

    private AccessRemoteDataSource remoteDataSource;

    /**
     * Every call constructs a new instance and overwrites the static reference, so two callers
     * never share one object. The declared return type is the interface.
     */
    public static AccessRemoteControlRepository getInstance() {

        if (INSTANCE != null)
            INSTANCE = null;

        INSTANCE = new AccessRemoteControlDataSource();
        return INSTANCE;
    }

    public AccessRemoteControlDataSource() {

        remoteDataSource = Preconditions.checkNotNull(DaggerNetComponent
                .builder()
                .appComponent(UApp.getAppComponent())
                .netModule(new NetModule())
                .build()
                .accessRemoteDataSource());
    }

    /**
     * A null callback throws a NullPointerException at once, while the observable is passed on
     * unchecked. The compiler picks this overload or the next one by the static type of the
     * callback argument.
     */
    @Override
    public <O, T> void getAccessPreRequest(Observable<O> objectObservable, AccessRemoteDataRepository.LoadConsumerValidationAccessCallback<T> callback) {
        Preconditions.checkNotNull(callback);
        remoteDataSource.getAccessPreRequest(objectObservable, callback);
    }

    @Override
    public <O, T> void getAccessPreRequest(Observable<O> objectObservable, AccessRemoteDataRepository.LoadValidationAccessCallback<T> callback) {
        Preconditions.checkNotNull(callback);
        remoteDataSource.getAccessPreRequest(objectObservable, callback);
    }
}
