/*
 * Provides an SPFactorRemoteDataSource taken from a NetModule and checks each result for null.
 * Construction only stores the module, so the module method first runs when get is called.
 */
package com.misavex.tadbirsoapp.di.module;

import com.misavex.tadbirsoapp.data.remote.repository.SPFactorRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetModule_SpFactorRemoteDataSourceFactory implements Factory<SPFactorRemoteDataSource> {
  private final NetModule module;

  public NetModule_SpFactorRemoteDataSourceFactory(NetModule module) {
    this.module = module;
  }

  /**
   * Not cached: two get calls mean two calls to provideSpFactorRemoteDataSource.
   */
  @Override
  public SPFactorRemoteDataSource get() {
    return proxySpFactorRemoteDataSource(module);
  }

  public static NetModule_SpFactorRemoteDataSourceFactory create(NetModule module) {
    return new NetModule_SpFactorRemoteDataSourceFactory(module);
  }

  public static SPFactorRemoteDataSource proxySpFactorRemoteDataSource(NetModule instance) {
    return Preconditions.checkNotNull(
        instance.provideSpFactorRemoteDataSource(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
