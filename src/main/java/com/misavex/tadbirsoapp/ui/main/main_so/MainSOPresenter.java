/*
 * Presenter for the MainSO screen; its start and destroy do nothing.
 */
package com.misavex.tadbirsoapp.ui.main.main_so;

import androidx.annotation.NonNull;

import com.misavex.tadbirsoapp.framework.presenter.UPresenter;

public class MainSOPresenter extends UPresenter implements MainSOContract.Presenter {

    private final MainSOContract.View mView;

    /**
     * Registers itself with the view at construction, so the view holds the presenter as soon as
     * the factory returns.
     */
    private MainSOPresenter(@NonNull MainSOContract.View mView) {
        this.mView = mView;
        this.mView.setPresenter(this);
    }

    public static MainSOContract.Presenter getSOPresenterInstance(@NonNull MainSOContract.View mainSOFragment) {
        return new MainSOPresenter(mainSOFragment);
    }

    @Override
    public void start() {
    }

    @Override
    public void destroy() {
    }
}
