/*
 * Static onFailure taking a LoadSparseIntArrayCallback and a throwable, passing only the throwable
 * to CallbackResponse.onFailure.
 */
package com.misavex.tadbirsoapp.data.remote.repository;

public abstract class RemoteDataCallback$LoadSparseIntArrayCallback$$CC {
    public static void onFailure(RemoteDataCallback.LoadSparseIntArrayCallback callback, Throwable throwable) {
        CallbackResponse.onFailure(throwable);
    }
}
