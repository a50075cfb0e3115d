/*
 * Supplies an AccessRemoteControlRepository by calling NetModule's no-argument provide method,
 * directly through the static proxy or on demand through get().
 */
package com.misavex.tadbirsoapp.di.module;

import com.misavex.tadbirsoapp.data.remote.control.AccessRemoteControlRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetModule_AccessRemoteControlRepositoryFactory implements Factory<AccessRemoteControlRepository> {
  private final NetModule module;

  public NetModule_AccessRemoteControlRepositoryFactory(NetModule module) {
    this.module = module;
  }

  /**
   * Calls the module on every request without caching, and throws a NullPointerException if it
   * returns null.
   */
  @Override
  public AccessRemoteControlRepository get() {
    return Preconditions.checkNotNull(
        module.provideAccessRemoteControlRepository(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetModule_AccessRemoteControlRepositoryFactory create(NetModule module) {
    return new NetModule_AccessRemoteControlRepositoryFactory(module);
  }

  /**
   * Needs only a module instance, since the provide method takes no arguments.
   */
  public static AccessRemoteControlRepository proxyAccessRemoteControlRepository(
      NetModule instance) {
    return Preconditions.checkNotNull(
        instance.provideAccessRemoteControlRepository(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
