/*
 * Callback that receives a float result on success, or a bare failure signal.
 */
package com.misavex.tadbirsoapp.listener;

public interface DBFloatResponseListener {
    void onSuccess(float result);
    void onFailure();
}
