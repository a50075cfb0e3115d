/*
 * Wraps LocalDBModule.provideAppExecutors as a Factory, calling the module afresh on each get. It
 * needs no DB and takes no other inputs.
 */
package com.misavex.tadbirsoapp.di.module;

import com.misavex.tadbirsoapp.util.app.AppExecutors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocalDBModule_ProvidesAppExecutorsFactory implements Factory<AppExecutors> {
  private final LocalDBModule module;

  public LocalDBModule_ProvidesAppExecutorsFactory(LocalDBModule module) {
    this.module = module;
  }

  @Override
  public AppExecutors get() {
    return proxyProvidesAppExecutors(module);
  }

  public static LocalDBModule_ProvidesAppExecutorsFactory create(LocalDBModule module) {
    return new LocalDBModule_ProvidesAppExecutorsFactory(module);
  }

  public static AppExecutors proxyProvidesAppExecutors(LocalDBModule instance) {
    // A null from provideAppExecutors becomes a NullPointerException with this message here, so
    // get never returns null.
    return Preconditions.checkNotNull(instance.provideAppExecutors(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
