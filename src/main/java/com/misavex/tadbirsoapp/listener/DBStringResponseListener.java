/*
 * Callback that receives a String result on success, or a bare failure signal.
 */
package com.misavex.tadbirsoapp.listener;

public interface DBStringResponseListener {
    void onSuccess(String result);
    void onFailure();
}
