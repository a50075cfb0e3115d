package com.misavex.tadbirsoapp;

/**
 * Base of every screen's presenter: start() runs when the view is ready, destroy() when it goes.
 */
public interface BasePresenter {
    void start();
    void destroy();
}
