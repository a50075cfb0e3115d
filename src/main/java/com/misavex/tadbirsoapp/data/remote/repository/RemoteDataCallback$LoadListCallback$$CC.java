/*
 * Static onFailure taking a LoadListCallback and a throwable, passing only the throwable to
 * CallbackResponse.onFailure.
 */
package com.misavex.tadbirsoapp.data.remote.repository;

public abstract class RemoteDataCallback$LoadListCallback$$CC {
    public static void onFailure(RemoteDataCallback.LoadListCallback callback, Throwable throwable) {

        CallbackResponse.onFailure(throwable);
    }
}
