/*
 * Keeps one shared presenter for the main SO screen in a static field, which the factory builds on
 * first use and destroy clears. Construction registers the presenter with its view through
 * setPresenter.
 */
package com.misavex.tadbirsoapp.ui.main_so;

import android.support.annotation.NonNull;

import com.misavex.tadbirsoapp.framework.presenter.UPresenter;

public class MainSOPresenter extends UPresenter
        implements MainSOContract.Presenter{

    @NonNull
    private final MainSOContract.View mView;

    private static MainSOPresenter INSTANCE;

    /**
     * create presenter instance
     * @param mainSOView mainSO view interface.
     * @return mainSOPresenter instance.
     */
    public static MainSOContract.Presenter getSOPresenterInstance(@NonNull MainSOContract.View mainSOView){

        // A later call with a different view returns the presenter bound to the first view until
        // destroy resets INSTANCE.
        if (INSTANCE == null)
            INSTANCE = new MainSOPresenter(mainSOView);

        return INSTANCE;
    }

    /**
     * constructor
     * @param mainSOView mainSO view interface.
     */
    public MainSOPresenter(@NonNull MainSOContract.View mainSOView) {

        mView = mainSOView;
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
