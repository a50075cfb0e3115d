/*
 * Declares a @Singleton graph that depends on AppComponent and exposes one PreferencesHelper built
 * by PreferenceModule, through an accessor whose name starts with a capital letter.
 */
package com.misavex.tadbirsoapp.di.component;

import com.misavex.tadbirsoapp.data.local.prefs.PreferencesHelper;
import com.misavex.tadbirsoapp.di.module.PreferenceModule;

import javax.inject.Singleton;

import dagger.Component;

@Singleton
@Component(dependencies = AppComponent.class, modules = PreferenceModule.class)
public interface PreferencesComponent {

    PreferencesHelper PreferencesHelper();

}
