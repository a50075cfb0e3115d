package com.misavex.tadbirsoapp.ui.contact_us;

import androidx.annotation.NonNull;

import com.misavex.tadbirsoapp.di.component.DBComponent;
import com.misavex.tadbirsoapp.di.component.NetComponent;
import com.misavex.tadbirsoapp.di.component.PreferencesComponent;
import com.misavex.tadbirsoapp.framework.presenter.UPresenter;

/**
 * Contact us presenter class.
 */
public class ContactUsPresenter extends UPresenter implements ContactUsContract.Presenter {

    /* Single instance of presenter. */
    private static ContactUsPresenter INSTANCE = null;

    /* Instance of view. */
    private ContactUsContract.View mView;

    /* Dependency injection components. */
    private DBComponent mDBComponent;
    private PreferencesComponent mPreferencesComponent;
    private NetComponent mNetComponent;

    /**
     * Mandatory constructor for instantiating ContactUsPresenter.
     *
     * @param contactUsView A non-null view interface.
     */
    public ContactUsPresenter(@NonNull ContactUsContract.View contactUsView) {
        // Set views.
        mView = contactUsView;

        // Set presenter instance (mandatory).
        mView.setPresenter(this);

        // Initialize dependency injection components.
        this.mDBComponent = getDBComponent();
        this.mPreferencesComponent = getPreferencesComponent();
        this.mNetComponent = getNetComponent();
    }

    /**
     * Create single instance of {@link ContactUsPresenter}.
     *
     * @param contactUsView {@link ContactUsContract.View}.
     *
     * @return  {@link ContactUsContract.Presenter}.
     *          a new instance of {@link ContactUsPresenter} if this is the first execution.,
     *          otherwise return already created {@link ContactUsPresenter}.
     */
    public static ContactUsContract.Presenter getContactUsPresenterInstance(@NonNull ContactUsContract.View contactUsView) {

        if (INSTANCE == null)
            INSTANCE = new ContactUsPresenter(contactUsView);

        return INSTANCE;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void destroy() {
        INSTANCE = null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void start() {
    }
}
