/*
 * Binds PreferencesHelper to an AppPreferencesHelper built from the Application and a fixed
 * preferences name. The binding is marked @Singleton, so a component of that scope keeps one
 * helper.
 */
package com.misavex.tadbirsoapp.di.module;

import android.app.Application;

import com.misavex.tadbirsoapp.data.local.prefs.AppPreferencesHelper;
import com.misavex.tadbirsoapp.data.local.prefs.PreferencesHelper;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class PreferenceModule{

    @Provides
    @Singleton
    PreferencesHelper providePreferencesHelper(Application application) {
        return new AppPreferencesHelper(application, "tpref");
    }

}
