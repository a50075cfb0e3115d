/*
 * Static onFailure taking a LoadBooleanCallback and a throwable, passing only the throwable to
 * CallbackResponse.onFailure.
 */
package com.misavex.tadbirsoapp.data.remote.repository;

public abstract class RemoteDataCallback$LoadBooleanCallback$$CC {
    public static void onFailure(RemoteDataCallback.LoadBooleanCallback callback, Throwable throwable) {

        CallbackResponse.onFailure(throwable);
    }
}
