/*
 * Keeps a single presenter for the broker screen in a static field. Creating it registers it with
 * the given view, and destroy clears the field so the next getInstance builds a fresh one; while
 * an instance exists, getInstance returns it and ignores the view passed in.
 */
package com.misavex.tadbirsoapp.ui.broker;

import androidx.annotation.NonNull;

import com.misavex.tadbirsoapp.framework.presenter.UPresenter;

public class BrokerPresenter extends UPresenter
        implements BrokerContract.Presenter {

    private static BrokerPresenter INSTANCE = null;

    private BrokerPresenter(@NonNull BrokerContract.View view) {
        view.setPresenter(this);
    }

    static BrokerContract.Presenter getInstance(@NonNull BrokerContract.View view) {
        if (INSTANCE == null)
            INSTANCE = new BrokerPresenter(view);
        return INSTANCE;
    }

    @Override
    public void start() { }

    @Override
    public void destroy() {

        INSTANCE = null;
    }
}
