/*
 * Presenter for the presale-factor tab host; it registers itself with its view on construction and
 * does no work in start or destroy.
 */
package com.misavex.tadbirsoapp.ui.main.main_prefactor;

import androidx.annotation.NonNull;

import com.misavex.tadbirsoapp.framework.presenter.UPresenter;

public class MainPreFactorPresenter extends UPresenter implements MainPreFactorContract.Presenter {

    private final MainPreFactorContract.View mView;

    public static MainPreFactorContract.Presenter getPreFactorPresenterInstance(@NonNull MainPreFactorContract.View view) {
        return new MainPreFactorPresenter(view);
    }

    /**
     * Private, so the static factory is the only way to create one. Because setPresenter is called
     * here, the view already holds this presenter when the factory returns.
     */
    private MainPreFactorPresenter(@NonNull MainPreFactorContract.View view) {
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void destroy() {

    }

}
