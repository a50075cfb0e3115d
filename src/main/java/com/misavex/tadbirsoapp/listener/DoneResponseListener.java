package com.misavex.tadbirsoapp.listener;

/**
 * Called once when an action has finished.
 */
public interface DoneResponseListener {
    void onDone();
}
