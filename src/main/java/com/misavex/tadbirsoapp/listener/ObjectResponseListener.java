package com.misavex.tadbirsoapp.listener;

/**
 * Callback for a result of any type, which the caller casts; onFailure carries no detail.
 */
public interface ObjectResponseListener {
    void onSuccess(Object object);
    void onFailure();
}
