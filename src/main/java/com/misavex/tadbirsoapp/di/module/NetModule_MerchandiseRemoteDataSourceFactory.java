/*
 * Supplies a MerchandiseRemoteDataSource on demand by asking a NetModule for one and rejecting a
 * null result. The static create builds the factory, get delegates to the static proxy method, and
 * the proxy can also be called directly with any NetModule.
 */
package com.misavex.tadbirsoapp.di.module;

import com.misavex.tadbirsoapp.data.remote.repository.MerchandiseRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetModule_MerchandiseRemoteDataSourceFactory implements Factory<MerchandiseRemoteDataSource> {
  private final NetModule module;

  public NetModule_MerchandiseRemoteDataSourceFactory(NetModule module) {
    this.module = module;
  }

  @Override
  public MerchandiseRemoteDataSource get() {
    return proxyMerchandiseRemoteDataSource(module);
  }

  public static NetModule_MerchandiseRemoteDataSourceFactory create(NetModule module) {
    return new NetModule_MerchandiseRemoteDataSourceFactory(module);
  }

  /**
   * Throws NullPointerException with the given message if provideMerchandiseRemoteDataSource
   * returns null.
   */
  public static MerchandiseRemoteDataSource proxyMerchandiseRemoteDataSource(NetModule instance) {
    return Preconditions.checkNotNull(
        instance.provideMerchandiseRemoteDataSource(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
