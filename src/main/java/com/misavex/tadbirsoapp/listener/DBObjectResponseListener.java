/*
 * Callback that receives an untyped Object result on success, or a failure signal.
 */
package com.misavex.tadbirsoapp.listener;

public interface DBObjectResponseListener {
    void onSuccess(Object result);
    void onFailure();
}
