/*
 * Supplies an AccessRemoteDataSource from NetModule's no-argument provide method, through get() or
 * the static proxy.
 */
package com.misavex.tadbirsoapp.di.module;

import com.misavex.tadbirsoapp.data.remote.repository.AccessRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetModule_AccessRemoteDataSourceFactory implements Factory<AccessRemoteDataSource> {
  private final NetModule module;

  public NetModule_AccessRemoteDataSourceFactory(NetModule module) {
    this.module = module;
  }

  /**
   * Calls the module anew on each request, keeping no copy of the result; a null return throws a
   * NullPointerException.
   */
  @Override
  public AccessRemoteDataSource get() {
    return Preconditions.checkNotNull(
        module.provideAccessRemoteDataSource(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetModule_AccessRemoteDataSourceFactory create(NetModule module) {
    return new NetModule_AccessRemoteDataSourceFactory(module);
  }

  /**
   * Calls the module directly, with the same null rejection as get().
   */
  public static AccessRemoteDataSource proxyAccessRemoteDataSource(NetModule instance) {
    return Preconditions.checkNotNull(
        instance.provideAccessRemoteDataSource(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
