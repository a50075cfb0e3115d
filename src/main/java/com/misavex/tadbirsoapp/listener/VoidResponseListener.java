/*
 * Callback for an action with no result; onFailure carries no error detail.
 */
package com.misavex.tadbirsoapp.listener;

public interface VoidResponseListener {
    void onSuccess();
    void onFailure();
}
