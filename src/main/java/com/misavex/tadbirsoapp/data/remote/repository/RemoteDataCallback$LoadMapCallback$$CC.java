/*
 * Static onFailure taking a LoadMapCallback and a throwable, passing only the throwable to
 * CallbackResponse.onFailure.
 */
package com.misavex.tadbirsoapp.data.remote.repository;

public abstract class RemoteDataCallback$LoadMapCallback$$CC {
    public static void onFailure(RemoteDataCallback.LoadMapCallback callback, Throwable throwable) {

        CallbackResponse.onFailure(throwable);
    }
}
