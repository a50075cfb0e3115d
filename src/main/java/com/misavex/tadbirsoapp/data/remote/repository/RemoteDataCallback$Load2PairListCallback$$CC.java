/*
 * Static onFailure taking a Load2PairListCallback and a throwable, passing only the throwable to
 * CallbackResponse.onFailure.
 */
package com.misavex.tadbirsoapp.data.remote.repository;

public abstract class RemoteDataCallback$Load2PairListCallback$$CC {
    public static void onFailure(RemoteDataCallback.Load2PairListCallback callback, Throwable throwable) {

        CallbackResponse.onFailure(throwable);
    }
}
