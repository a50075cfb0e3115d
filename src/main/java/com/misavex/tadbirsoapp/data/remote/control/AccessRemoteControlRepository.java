/*
 * Declares the two access pre-request entry points, which differ only in their callback type. A
 * call binds to one or the other by the callback argument's static type.
 */
package com.misavex.tadbirsoapp.data.remote.control;

import com.misavex.tadbirsoapp.data.remote.repository.AccessRemoteDataRepository;

import io.reactivex.Observable;

public interface AccessRemoteControlRepository {

        <O, T> void getAccessPreRequest(Observable<O> objectObservable, AccessRemoteDataRepository.LoadConsumerValidationAccessCallback<T> callback);

        <O, T> void getAccessPreRequest(Observable<O> objectObservable, AccessRemoteDataRepository.LoadValidationAccessCallback<T> callback);
}
