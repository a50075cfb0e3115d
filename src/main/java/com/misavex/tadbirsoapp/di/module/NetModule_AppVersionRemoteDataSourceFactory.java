/*
 * Supplies an AppVersionRemoteDataSource from NetModule's no-argument provide method, either on
 * demand through get() or through the static proxy.
 */
package com.misavex.tadbirsoapp.di.module;

import com.misavex.tadbirsoapp.data.remote.repository.AppVersionRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetModule_AppVersionRemoteDataSourceFactory implements Factory<AppVersionRemoteDataSource> {
  private final NetModule module;

  public NetModule_AppVersionRemoteDataSourceFactory(NetModule module) {
    this.module = module;
  }

  /**
   * Calls the module each time without caching and rejects a null result with a
   * NullPointerException.
   */
  @Override
  public AppVersionRemoteDataSource get() {
    return Preconditions.checkNotNull(
        module.provideAppVersionRemoteDataSource(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetModule_AppVersionRemoteDataSourceFactory create(NetModule module) {
    return new NetModule_AppVersionRemoteDataSourceFactory(module);
  }

  /**
   * Works from a caller-supplied module, with the same null check.
   */
  public static AppVersionRemoteDataSource proxyAppVersionRemoteDataSource(NetModule instance) {
    return Preconditions.checkNotNull(
        instance.provideAppVersionRemoteDataSource(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
