/*
 * Builds a graph that yields one PreferencesHelper, which PreferenceModule makes from the
 * Application that a supplied AppComponent exposes. The Builder must receive an AppComponent
 * before build(). The PreferenceModule is optional and defaults to a new instance. initialize
 * adapts the AppComponent into a Provider and feeds it to a memoized factory, so the helper is
 * created on first request and then reused for the life of this component.
 */
package com.misavex.tadbirsoapp.di.component;

import android.app.Application;

import com.misavex.tadbirsoapp.data.local.prefs.PreferencesHelper;
import com.misavex.tadbirsoapp.di.module.PreferenceModule;
import com.misavex.tadbirsoapp.di.module.PreferenceModule_ProvidePreferencesHelperFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPreferencesComponent implements PreferencesComponent {
    private Provider<Application> getApplicationProvider;

    private Provider<PreferencesHelper> providePreferencesHelperProvider;

    private DaggerPreferencesComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        final AppComponent appComponent = builder.appComponent;
        // Adapts the parent component's getter into a Provider, so the factory pulls the
        // Application only when the helper is first built. A null from the parent becomes a
        // NullPointerException with the given message.
        this.getApplicationProvider = new Provider<Application>() {
            @Override
            public Application get() {
                return Preconditions.checkNotNull(appComponent.getApplication(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };
        // Memoized, so repeated PreferencesHelper() calls on one component return the same helper,
        // while separately built components each make their own.
        this.providePreferencesHelperProvider = DoubleCheck.provider(
                PreferenceModule_ProvidePreferencesHelperFactory.create(builder.preferenceModule, getApplicationProvider));
    }

    @Override
    public PreferencesHelper PreferencesHelper() {
        return providePreferencesHelperProvider.get();
    }

    public static final class Builder {
        private PreferenceModule preferenceModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public PreferencesComponent build() {
            // The module is created here when unset, so only the AppComponent is mandatory.
            if (preferenceModule == null) {
                this.preferenceModule = new PreferenceModule();
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerPreferencesComponent(this);
        }

        public Builder preferenceModule(PreferenceModule preferenceModule) {
            this.preferenceModule = Preconditions.checkNotNull(preferenceModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
