/*
 * Static onFailure taking a LoadObjectCallback and a throwable, passing only the throwable to
 * CallbackResponse.onFailure.
 */
package com.misavex.tadbirsoapp.data.remote.repository;

public abstract class RemoteDataCallback$LoadObjectCallback$$CC {
    public static void onFailure(RemoteDataCallback.LoadObjectCallback callback, Throwable throwable) {
        CallbackResponse.onFailure(throwable);
    }
}
