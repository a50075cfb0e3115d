/*
 * Callback that receives an int result on success, or a bare failure signal.
 */
package com.misavex.tadbirsoapp.listener;

public interface DBIntResponseListener {
    void onSuccess(int result);
    void onFailure();
}
