/*
 * Keeps one shared presenter for the main PreFactor screen in a static field: the factory builds
 * it on the first call and reuses it until destroy clears the field. The constructor registers the
 * presenter with its view through setPresenter, so building it also fills the view's presenter
 * reference.
 */
package com.misavex.tadbirsoapp.ui.main_prefactor;

import android.support.annotation.NonNull;

import com.misavex.tadbirsoapp.framework.presenter.UPresenter;

public class MainPreFactorPresenter extends UPresenter
        implements MainPreFactorContract.Presenter{

    @NonNull
    private final MainPreFactorContract.View mView;

    private static MainPreFactorPresenter INSTANCE;

    /**
     * create presenter instance
     * @param mainPreFactotView mainPreFactor view interface.
     * @return mainPreFactorPresenter instance.
     */
    public static MainPreFactorContract.Presenter getPreFactorPresenterInstance(@NonNull MainPreFactorContract.View mainPreFactotView){

        // A later call with a different view still returns the presenter bound to the first view,
        // until destroy resets INSTANCE.
        if (INSTANCE == null)
            INSTANCE = new MainPreFactorPresenter(mainPreFactotView);

        return INSTANCE;
    }

    /**
     * constructor
     * @param mainPreFactorView mainPreFactor view interface.
     */
    public MainPreFactorPresenter(@NonNull MainPreFactorContract.View mainPreFactorView) {

        mView = mainPreFactorView;
        mView.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void destroy() {
        INSTANCE = null;
    }
}
