/*
 * Callback that receives a double result on success, or a bare failure signal.
 */
package com.misavex.tadbirsoapp.listener;

public interface DBDoubleResponseListener {
    void onSuccess(double result);
    void onFailure();
}
