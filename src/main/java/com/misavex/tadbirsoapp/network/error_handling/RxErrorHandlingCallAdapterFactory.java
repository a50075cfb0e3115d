/*
 * Wraps RxJava2's call adapter for Retrofit so that errors out of an adapted Observable pass
 * through asRetrofitException. Retrofit calls get for each service method; the stock factory picks
 * the adapter and this class wraps it. The wrapper keeps the stock response type, and at adapt
 * time it adds an error mapping only when the result is an Observable. Any other adapted result is
 * returned unchanged.
 */
package com.misavex.tadbirsoapp.network.error_handling;

import io.reactivex.Observable;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * RxJava2's call adapter whose Observables fail with {@link RetrofitException} only: an HTTP error
 * status becomes Kind.HTTP, an IOException Kind.NETWORK, anything else Kind.UNEXPECTED.
 */
public final class RxErrorHandlingCallAdapterFactory extends CallAdapter.Factory {

    /**
     * The stock RxJava2 factory makes every adapter decision, including which return types are
     * handled.
     */
    private final RxJava2CallAdapterFactory original = RxJava2CallAdapterFactory.create();

    private RxErrorHandlingCallAdapterFactory() {
    }

    /**
     * Returned as a plain CallAdapter.Factory, ready for Retrofit.Builder.addCallAdapterFactory.
     */
    public static CallAdapter.Factory create() {
        return new RxErrorHandlingCallAdapterFactory();
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        CallAdapter<?, ?> adapter = original.get(returnType, annotations, retrofit);
        // A null from the stock factory means it does not handle this return type, and Retrofit
        // then tries its next factory.
        return adapter == null ? null : new RxCallAdapterWrapper<>(adapter);
    }

    static RetrofitException asRetrofitException(Throwable throwable) {
        // An error that is already a RetrofitException is returned as it is, so mapping twice
        // never nests one inside another. Example: a 404 HttpException becomes Kind.HTTP with the
        // message "404 " plus the server's reason, and a socket timeout, an IOException, becomes
        // Kind.NETWORK.
        if (throwable instanceof RetrofitException)
            return (RetrofitException) throwable;
        if (throwable instanceof HttpException)
            return RetrofitException.httpError(((HttpException) throwable).response(), throwable);
        if (throwable instanceof IOException)
            return RetrofitException.networkError((IOException) throwable);
        return RetrofitException.unexpectedError(throwable);
    }

    private static final class RxCallAdapterWrapper<R> implements CallAdapter<R, Object> {

        private final CallAdapter<R, ?> wrapped;

        RxCallAdapterWrapper(CallAdapter<R, ?> wrapped) {
            this.wrapped = wrapped;
        }

        @Override
        public Type responseType() {
            return wrapped.responseType();
        }

        @Override
        public Object adapt(Call<R> call) {
            Object adapted = wrapped.adapt(call);
            if (adapted instanceof Observable)
                return ((Observable<?>) adapted).onErrorResumeNext(
                        (Throwable throwable) -> Observable.error(asRetrofitException(throwable)));
            return adapted;
        }
    }
}
