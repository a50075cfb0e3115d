/*
 * Static onFailure taking a LoadVoidCallback and a throwable, passing only the throwable to
 * CallbackResponse.onFailure.
 */
package com.misavex.tadbirsoapp.data.remote.repository;

public abstract class RemoteDataCallback$LoadVoidCallback$$CC {
    public static void onFailure(RemoteDataCallback.LoadVoidCallback callback, Throwable throwable) {

        CallbackResponse.onFailure(throwable);
    }
}
