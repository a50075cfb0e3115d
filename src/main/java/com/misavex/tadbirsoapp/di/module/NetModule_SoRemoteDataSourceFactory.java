/*
 * Provides a SORemoteDataSource by calling the stored NetModule and refusing null. create only
 * wraps the module, so no data source exists until get is first called.
 */
package com.misavex.tadbirsoapp.di.module;

import com.misavex.tadbirsoapp.data.remote.repository.SORemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetModule_SoRemoteDataSourceFactory implements Factory<SORemoteDataSource> {
  private final NetModule module;

  public NetModule_SoRemoteDataSourceFactory(NetModule module) {
    this.module = module;
  }

  @Override
  public SORemoteDataSource get() {
    return proxySoRemoteDataSource(module);
  }

  public static NetModule_SoRemoteDataSourceFactory create(NetModule module) {
    return new NetModule_SoRemoteDataSourceFactory(module);
  }

  /**
   * A null from provideSoRemoteDataSource becomes a NullPointerException with this message.
   */
  public static SORemoteDataSource proxySoRemoteDataSource(NetModule instance) {
    return Preconditions.checkNotNull(
        instance.provideSoRemoteDataSource(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
