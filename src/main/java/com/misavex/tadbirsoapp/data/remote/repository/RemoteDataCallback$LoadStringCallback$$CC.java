/*
 * Static onFailure taking a LoadStringCallback and a throwable; its body is empty, so nothing is
 * shown.
 */
package com.misavex.tadbirsoapp.data.remote.repository;

public abstract class RemoteDataCallback$LoadStringCallback$$CC {
    public static void onFailure(RemoteDataCallback.LoadStringCallback callback, Throwable throwable) {
    }
}
