/*
 * Declares the application-wide graph built from AppModule, which exposes the Application and
 * AppExecutors and injects into UApp.
 */
package com.misavex.tadbirsoapp.di.component;

import android.app.Application;

import com.misavex.tadbirsoapp.di.module.AppModule;
import com.misavex.tadbirsoapp.framework.app.UApp;
import com.misavex.tadbirsoapp.util.app.AppExecutors;

import dagger.Component;

@Component(modules = AppModule.class)
public interface AppComponent {

    Application getApplication();

    AppExecutors getAppExecutors();

    void inject(UApp application);

}
