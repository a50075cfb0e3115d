/*
 * Supplies a PreferencesHelper by reading the Application from its Provider and passing it to
 * PreferenceModule.providePreferencesHelper, rejecting a null result. This factory does not apply
 * the @Singleton scope itself, and providePreferencesHelper constructs a new AppPreferencesHelper
 * on every call, so calling get twice here returns two distinct helpers.
 */
package com.misavex.tadbirsoapp.di.module;

import android.app.Application;

import com.misavex.tadbirsoapp.data.local.prefs.PreferencesHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferenceModule_ProvidePreferencesHelperFactory implements Factory<PreferencesHelper> {
  private final PreferenceModule module;

  private final Provider<Application> applicationProvider;

  public PreferenceModule_ProvidePreferencesHelperFactory(PreferenceModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PreferencesHelper get() {
    return proxyProvidePreferencesHelper(module, applicationProvider.get());
  }

  public static PreferenceModule_ProvidePreferencesHelperFactory create(PreferenceModule module,
      Provider<Application> applicationProvider) {
    return new PreferenceModule_ProvidePreferencesHelperFactory(module, applicationProvider);
  }

  /**
   * Throws NullPointerException with the message below if the module returns null. Callers that
   * already hold an Application can use it without a Provider.
   */
  public static PreferencesHelper proxyProvidePreferencesHelper(PreferenceModule instance,
      Application application) {
    return Preconditions.checkNotNull(
        instance.providePreferencesHelper(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
