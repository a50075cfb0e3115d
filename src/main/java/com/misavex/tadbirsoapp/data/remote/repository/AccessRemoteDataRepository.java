package com.misavex.tadbirsoapp.data.remote.repository;

import com.misavex.tadbirsoapp.enums.ResponseType;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

/**
 * Runs a web service request for the other remote data sources. Its answers arrive on the main
 * thread; a failure arrives as the ResponseType it stands for, after its message was shown.
 */
public interface AccessRemoteDataRepository {

    /**
     * For a request that answers once.
     */
    interface LoadConsumerValidationAccessCallback<T> {
        void onNext(T response);

        void onError(ResponseType type);
    }

    /**
     * For a stream of answers: onSubscribe hands over its Disposable, onComplete follows the last
     * onNext unless onError ended the stream.
     */
    interface LoadValidationAccessCallback<T> {
        void onSubscribe(Disposable disposable);

        void onNext(T response);

        void onComplete();

        void onError(ResponseType type);
    }

    <O, T> void getAccessPreRequest(Observable<O> objectObservable, LoadConsumerValidationAccessCallback<T> callback);

    <O, T> void getAccessPreRequest(Observable<O> objectObservable, LoadValidationAccessCallback<T> callback);
}
