/*
 * Supplies the SyncRemoteControlRepository by asking a NetModule for it on each get and throwing
 * NullPointerException with a fixed message if the module returns null. No other dependency is
 * needed, so create takes only the module.
 */
package com.misavex.tadbirsoapp.di.module;

import com.misavex.tadbirsoapp.data.remote.control.SyncRemoteControlRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetModule_SyncRemoteControlRepositoryFactory implements Factory<SyncRemoteControlRepository> {
  private final NetModule module;

  public NetModule_SyncRemoteControlRepositoryFactory(NetModule module) {
    this.module = module;
  }

  @Override
  public SyncRemoteControlRepository get() {
    return proxySyncRemoteControlRepository(module);
  }

  public static NetModule_SyncRemoteControlRepositoryFactory create(NetModule module) {
    return new NetModule_SyncRemoteControlRepositoryFactory(module);
  }

  /**
   * Static, so a caller holding a NetModule can run the same checked call without a factory.
   */
  public static SyncRemoteControlRepository proxySyncRemoteControlRepository(NetModule instance) {
    return Preconditions.checkNotNull(
        instance.provideSyncRemoteControlRepository(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
