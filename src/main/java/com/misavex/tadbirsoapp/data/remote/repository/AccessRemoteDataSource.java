package com.misavex.tadbirsoapp.data.remote.repository;

import com.misavex.tadbirsoapp.enums.ResponseType;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Subscribes the requests of the other remote data sources on the IO scheduler, hands the answers
 * over on the main thread, and turns a failure into its ResponseType and message. A callback that
 * throws ends its request as a failure.
 */
public class AccessRemoteDataSource implements AccessRemoteDataRepository {

    private static AccessRemoteDataSource INSTANCE = null;

    /**
     * Every call builds a new instance and replaces the stored one.
     */
    public static AccessRemoteDataSource getInstance() {
        INSTANCE = new AccessRemoteDataSource();
        return INSTANCE;
    }

    private static ResponseType onFailure(Throwable throwable) {
        ResponseType responseType = RemoteData.ErrorType(throwable);
        RemoteData.showErrorMessage(responseType);
        return responseType;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <O, T> void getAccessPreRequest(Observable<O> objectObservable, LoadConsumerValidationAccessCallback<T> callback) {
        request((Observable<T>) objectObservable, callback);
    }

    /**
     * The same for the other remote data sources, with the Disposable that cancels the request.
     */
    public <T> Disposable request(Observable<T> objectObservable, LoadConsumerValidationAccessCallback<T> callback) {
        return objectObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::onNext, throwable -> callback.onError(onFailure(throwable)));
    }

    @SuppressWarnings("unchecked")
    @Override
    public <O, T> void getAccessPreRequest(Observable<O> objectObservable, LoadValidationAccessCallback<T> callback) {
        objectObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> callback.onNext((T) response),
                        throwable -> callback.onError(onFailure(throwable)),
                        callback::onComplete,
                        callback::onSubscribe);
    }
}
