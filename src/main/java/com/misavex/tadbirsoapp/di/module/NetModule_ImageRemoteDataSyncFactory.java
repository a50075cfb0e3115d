/*
 * Supplies an ImageRemoteDataSource through NetModule.provideImageRemoteDataSource, even though
 * the class and proxy names end in DataSync.
 */
package com.misavex.tadbirsoapp.di.module;

import com.misavex.tadbirsoapp.data.remote.repository.ImageRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetModule_ImageRemoteDataSyncFactory implements Factory<ImageRemoteDataSource> {
  private final NetModule module;

  public NetModule_ImageRemoteDataSyncFactory(NetModule module) {
    this.module = module;
  }

  /**
   * Calls the module again on every request and rejects a null result with a NullPointerException.
   */
  @Override
  public ImageRemoteDataSource get() {
    return Preconditions.checkNotNull(
        module.provideImageRemoteDataSource(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetModule_ImageRemoteDataSyncFactory create(NetModule module) {
    return new NetModule_ImageRemoteDataSyncFactory(module);
  }

  /**
   * Returns an ImageRemoteDataSource from the given module, with the same null check.
   */
  public static ImageRemoteDataSource proxyImageRemoteDataSync(NetModule instance) {
    return Preconditions.checkNotNull(
        instance.provideImageRemoteDataSource(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
