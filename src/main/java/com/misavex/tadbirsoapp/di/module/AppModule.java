package com.misavex.tadbirsoapp.di.module;

import android.app.Application;

import com.misavex.tadbirsoapp.util.app.AppExecutors;

import dagger.Provides;

import javax.inject.Singleton;

/**
 * Supplies the Application given to the constructor and the one AppExecutors that every component
 * built on AppComponent shares.
 */
@dagger.Module
public class AppModule {

    private final Application mApplication;

    public AppModule(Application application) {
        mApplication = application;
    }

    @Provides
    Application provideApplication() {
        return mApplication;
    }

    @Provides
    @Singleton
    AppExecutors provideAppExecutors() {
        return new AppExecutors();
    }

}
