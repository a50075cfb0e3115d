/*
 * Wraps AppModule.provideAppExecutors as a Factory. Each get() calls the module again and rejects
 * a null result, so on its own it creates a new AppExecutors every time. Sharing comes only from
 * the DoubleCheck wrapper that DaggerAppComponent puts around it.
 */
package com.misavex.tadbirsoapp.di.module;

import com.misavex.tadbirsoapp.util.app.AppExecutors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideAppExecutorsFactory implements Factory<AppExecutors> {
  private final AppModule module;

  public AppModule_ProvideAppExecutorsFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AppExecutors get() {
    return proxyProvideAppExecutors(module);
  }

  public static AppModule_ProvideAppExecutorsFactory create(AppModule module) {
    return new AppModule_ProvideAppExecutorsFactory(module);
  }

  public static AppExecutors proxyProvideAppExecutors(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideAppExecutors(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
