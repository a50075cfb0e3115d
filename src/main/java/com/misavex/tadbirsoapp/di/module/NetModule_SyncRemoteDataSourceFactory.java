/*
 * Provides the SyncRemoteDataSource from a stored NetModule and fails fast if the module hands
 * back null.
 */
package com.misavex.tadbirsoapp.di.module;

import com.misavex.tadbirsoapp.data.remote.repository.SyncRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetModule_SyncRemoteDataSourceFactory implements Factory<SyncRemoteDataSource> {
  private final NetModule module;

  public NetModule_SyncRemoteDataSourceFactory(NetModule module) {
    this.module = module;
  }

  /**
   * Calls the static proxy with no caching, so each call reaches provideSyncRemoteDataSource
   * again.
   */
  @Override
  public SyncRemoteDataSource get() {
    return proxySyncRemoteDataSource(module);
  }

  public static NetModule_SyncRemoteDataSourceFactory create(NetModule module) {
    return new NetModule_SyncRemoteDataSourceFactory(module);
  }

  /**
   * Throws NullPointerException with the message below on a null result.
   */
  public static SyncRemoteDataSource proxySyncRemoteDataSource(NetModule instance) {
    return Preconditions.checkNotNull(
        instance.provideSyncRemoteDataSource(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
