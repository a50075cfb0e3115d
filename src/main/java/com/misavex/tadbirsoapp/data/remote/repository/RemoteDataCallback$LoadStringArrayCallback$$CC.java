/*
 * Static onFailure taking a LoadStringArrayCallback and a throwable, passing only the throwable to
 * CallbackResponse.onFailure.
 */
package com.misavex.tadbirsoapp.data.remote.repository;

public abstract class RemoteDataCallback$LoadStringArrayCallback$$CC {
    public static void onFailure(RemoteDataCallback.LoadStringArrayCallback callback, Throwable throwable) {

        CallbackResponse.onFailure(throwable);
    }
}
