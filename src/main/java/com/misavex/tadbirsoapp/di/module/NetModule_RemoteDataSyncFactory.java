/*
 * Supplies a RemoteDataSource by calling NetModule.remoteDataSync, which takes no arguments. get
 * uses the module stored at construction, while proxyRemoteDataSync uses a caller's module.
 * Neither path returns null.
 */
package com.misavex.tadbirsoapp.di.module;

import com.misavex.tadbirsoapp.data.remote.repository.RemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetModule_RemoteDataSyncFactory implements Factory<RemoteDataSource> {
  private final NetModule module;

  public NetModule_RemoteDataSyncFactory(NetModule module) {
    this.module = module;
  }

  public static NetModule_RemoteDataSyncFactory create(NetModule module) {
    return new NetModule_RemoteDataSyncFactory(module);
  }

  public static RemoteDataSource proxyRemoteDataSync(NetModule instance) {
    // Throws a NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(
        instance.remoteDataSync(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RemoteDataSource get() {
    // Nothing is cached, so each call runs remoteDataSync again.
    return Preconditions.checkNotNull(
        module.remoteDataSync(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
