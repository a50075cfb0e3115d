/*
 * Builds the OkHttp Cache by passing the Application to a NetModule's provideOkHttpCache and
 * rejecting a null result. The Application comes through a Provider that is read on every get, so
 * building this factory needs no Application yet. Nothing is cached here, and each get calls the
 * module again.
 */
package com.misavex.tadbirsoapp.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

public final class NetModule_ProvideOkHttpCacheFactory implements Factory<Cache> {
  private final NetModule module;

  private final Provider<Application> applicationProvider;

  public NetModule_ProvideOkHttpCacheFactory(NetModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Cache get() {
    return proxyProvideOkHttpCache(module, applicationProvider.get());
  }

  public static NetModule_ProvideOkHttpCacheFactory create(NetModule module,
      Provider<Application> applicationProvider) {
    return new NetModule_ProvideOkHttpCacheFactory(module, applicationProvider);
  }

  /**
   * Fails with NullPointerException on a null Cache.
   */
  public static Cache proxyProvideOkHttpCache(NetModule instance, Application application) {
    return Preconditions.checkNotNull(
        instance.provideOkHttpCache(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
