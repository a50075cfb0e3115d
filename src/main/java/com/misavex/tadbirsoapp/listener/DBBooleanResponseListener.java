/*
 * Callback that receives a boolean result on success, or a bare failure signal.
 */
package com.misavex.tadbirsoapp.listener;

public interface DBBooleanResponseListener {
    void onSuccess(boolean result);
    void onFailure();
}
