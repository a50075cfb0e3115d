/*
 * Supplies an AppVersionRemoteControlRepository by calling NetModule's argument-free provide
 * method, through get() or through the static proxy.
 */
package com.misavex.tadbirsoapp.di.module;

import com.misavex.tadbirsoapp.data.remote.control.AppVersionRemoteControlRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetModule_AppVersionRemoteControlRepositoryFactory implements Factory<AppVersionRemoteControlRepository> {
  private final NetModule module;

  public NetModule_AppVersionRemoteControlRepositoryFactory(NetModule module) {
    this.module = module;
  }

  /**
   * Every call reaches the module again, since nothing is cached here. A null result becomes a
   * NullPointerException with the message below.
   */
  @Override
  public AppVersionRemoteControlRepository get() {
    return Preconditions.checkNotNull(
        module.provideAppVersionRemoteControlRepository(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetModule_AppVersionRemoteControlRepositoryFactory create(NetModule module) {
    return new NetModule_AppVersionRemoteControlRepositoryFactory(module);
  }

  /**
   * Invokes the module directly for callers that hold their own NetModule.
   */
  public static AppVersionRemoteControlRepository proxyAppVersionRemoteControlRepository(
      NetModule instance) {
    return Preconditions.checkNotNull(
        instance.provideAppVersionRemoteControlRepository(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
