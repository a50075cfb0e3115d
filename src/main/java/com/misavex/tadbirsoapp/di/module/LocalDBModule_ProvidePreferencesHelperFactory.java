/*
 * Supplies a PreferencesHelper from LocalDBModule.providePreferencesHelper. Unlike its sibling
 * factories, it needs no other dependency, so it holds only the module and calls it on each get().
 */
package com.misavex.tadbirsoapp.di.module;

import com.misavex.tadbirsoapp.data.local.prefs.PreferencesHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocalDBModule_ProvidePreferencesHelperFactory implements Factory<PreferencesHelper> {
  private final LocalDBModule module;

  public LocalDBModule_ProvidePreferencesHelperFactory(LocalDBModule module) {
    this.module = module;
  }

  @Override
  public PreferencesHelper get() {
    // A null result raises a NullPointerException with the message shown.
    return Preconditions.checkNotNull(module.providePreferencesHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LocalDBModule_ProvidePreferencesHelperFactory create(LocalDBModule module) {
    return new LocalDBModule_ProvidePreferencesHelperFactory(module);
  }

  /**
   * Same as get() but on a module passed in by the caller, not the stored one.
   */
  public static PreferencesHelper proxyProvidePreferencesHelper(LocalDBModule instance) {
    return Preconditions.checkNotNull(instance.providePreferencesHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
