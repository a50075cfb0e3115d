/*
 * Supplies the SPFactorRemoteControlRepository from a NetModule and refuses a null result. The
 * factory stores only the module, and get and the static proxy share one path, so direct callers
 * of the proxy get the same null check as injected ones.
 */
package com.misavex.tadbirsoapp.di.module;

import com.misavex.tadbirsoapp.data.remote.control.SPFactorRemoteControlRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetModule_SpFactorRemoteControlRepositoryFactory implements Factory<SPFactorRemoteControlRepository> {
  private final NetModule module;

  public NetModule_SpFactorRemoteControlRepositoryFactory(NetModule module) {
    this.module = module;
  }

  @Override
  public SPFactorRemoteControlRepository get() {
    return proxySpFactorRemoteControlRepository(module);
  }

  public static NetModule_SpFactorRemoteControlRepositoryFactory create(NetModule module) {
    return new NetModule_SpFactorRemoteControlRepositoryFactory(module);
  }

  /**
   * Throws NullPointerException with the message below on a null return.
   */
  public static SPFactorRemoteControlRepository proxySpFactorRemoteControlRepository(
      NetModule instance) {
    return Preconditions.checkNotNull(
        instance.provideSpFactorRemoteControlRepository(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
