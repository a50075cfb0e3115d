package com.misavex.tadbirsoapp;

/**
 * Base of the screens' view models, which are handed their view and presenter after creation.
 */
public interface BaseViewModel<V, P> {
    void setView(V view);
    void setPresenter(P presenter);
}
