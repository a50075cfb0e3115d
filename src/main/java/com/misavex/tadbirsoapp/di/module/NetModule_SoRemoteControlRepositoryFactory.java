/*
 * Supplies the SORemoteControlRepository from a NetModule and needs nothing beyond the module
 * itself. get forwards to the static proxy, which throws NullPointerException if
 * provideSoRemoteControlRepository returns null.
 */
package com.misavex.tadbirsoapp.di.module;

import com.misavex.tadbirsoapp.data.remote.control.SORemoteControlRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetModule_SoRemoteControlRepositoryFactory implements Factory<SORemoteControlRepository> {
  private final NetModule module;

  public NetModule_SoRemoteControlRepositoryFactory(NetModule module) {
    this.module = module;
  }

  /**
   * Keeps no instance, so each call invokes the module method again and yields whatever it returns
   * that time.
   */
  @Override
  public SORemoteControlRepository get() {
    return proxySoRemoteControlRepository(module);
  }

  public static NetModule_SoRemoteControlRepositoryFactory create(NetModule module) {
    return new NetModule_SoRemoteControlRepositoryFactory(module);
  }

  public static SORemoteControlRepository proxySoRemoteControlRepository(NetModule instance) {
    return Preconditions.checkNotNull(
        instance.provideSoRemoteControlRepository(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
