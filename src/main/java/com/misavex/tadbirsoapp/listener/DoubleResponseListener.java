package com.misavex.tadbirsoapp.listener;

/**
 * Callback for a double result; onFailure carries no error detail.
 */
public interface DoubleResponseListener {
    void onSuccess(double value);
    void onFailure();
}
