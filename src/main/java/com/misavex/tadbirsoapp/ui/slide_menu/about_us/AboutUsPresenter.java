/*
 * Presenter for the about screen: it registers itself on the view when built and, on start, asks
 * the view to refresh its display. It holds the data, preference and network components taken from
 * its base class.
 */
package com.misavex.tadbirsoapp.ui.slide_menu.about_us;

import androidx.annotation.NonNull;

import com.misavex.tadbirsoapp.di.component.DBComponent;
import com.misavex.tadbirsoapp.di.component.NetComponent;
import com.misavex.tadbirsoapp.di.component.PreferencesComponent;
import com.misavex.tadbirsoapp.framework.presenter.UPresenter;

public class AboutUsPresenter
        extends UPresenter implements AboutUsContract.Presenter {
    private static AboutUsPresenter INSTANCE = null;
    private AboutUsContract.View mView;
    private NetComponent mNetComponent;
    private DBComponent mDBComponent;
    private PreferencesComponent mPreferencesComponent;

    public AboutUsPresenter(@NonNull AboutUsContract.View view) {
        mView = view;
        mView.setPresenter(this);

        mDBComponent = getDBComponent();
        mPreferencesComponent = getPreferencesComponent();
        mNetComponent = getNetComponent();
    }

    static AboutUsContract.Presenter create(@NonNull AboutUsContract.View view) {
        // Builds a fresh presenter on every call and does not consult INSTANCE.
        return new AboutUsPresenter(view);
    }

    @Override
    public void destroy() {
        INSTANCE = null;
    }

    @Override
    public void start() {
        // Runs from the fragment's onStart, so the version text is written each time the screen
        // starts.
        mView.updateView();
    }
}
