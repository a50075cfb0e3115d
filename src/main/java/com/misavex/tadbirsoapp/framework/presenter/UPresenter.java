/*
 * Base presenter that builds its own database, preferences and network Dagger components when it
 * is constructed. Each component is made from the shared application component and a new module,
 * and the getters hand them out for subclasses to inject from.
 */
package com.misavex.tadbirsoapp.framework.presenter;

import com.misavex.tadbirsoapp.di.component.DBComponent;
import com.misavex.tadbirsoapp.di.component.DaggerDBComponent;
import com.misavex.tadbirsoapp.di.component.DaggerNetComponent;
import com.misavex.tadbirsoapp.di.component.DaggerPreferencesComponent;
import com.misavex.tadbirsoapp.di.component.NetComponent;
import com.misavex.tadbirsoapp.di.component.PreferencesComponent;
import com.misavex.tadbirsoapp.di.module.DBModule;
import com.misavex.tadbirsoapp.di.module.NetModule;
import com.misavex.tadbirsoapp.di.module.PreferenceModule;
import com.misavex.tadbirsoapp.framework.app.UApp;

public class UPresenter {

    private DBComponent mDBComponent;
    private PreferencesComponent mPreferencesComponent;
    private NetComponent mNetComponent;

    /**
     * UApp.getAppComponent must already return the application component when a presenter is
     * created. Each new presenter gets its own component and module instances rather than shared
     * ones.
     */
    public UPresenter() {
        mDBComponent = DaggerDBComponent.builder()
                .appComponent(UApp.getAppComponent())
                .dBModule(new DBModule())
                .build();

        mPreferencesComponent = DaggerPreferencesComponent.builder()
                .appComponent(UApp.getAppComponent())
                .preferenceModule(new PreferenceModule())
                .build();

        mNetComponent = DaggerNetComponent.builder()
                .appComponent(UApp.getAppComponent())
                .netModule(new NetModule())
                .build();
    }

    public DBComponent getDBComponent() {
        return mDBComponent;
    }

    public NetComponent getNetComponent() {
        return mNetComponent;
    }

    public PreferencesComponent getPreferencesComponent() {
        return mPreferencesComponent;
    }
}
