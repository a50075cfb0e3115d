package com.misavex.tadbirsoapp.listener;

/**
 * Callback for an int result; onFailure carries no error detail.
 */
public interface IntegerResponseListener {
    void onSuccess(int value);
    void onFailure();
}
