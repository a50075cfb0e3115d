/*
 * Supplies a MerchandiseRemoteControlRepository by calling NetModule's no-argument provide method,
 * either lazily through get() or through the static proxy.
 */
package com.misavex.tadbirsoapp.di.module;

import com.misavex.tadbirsoapp.data.remote.control.MerchandiseRemoteControlRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetModule_MerchandiseRemoteControlRepositoryFactory implements Factory<MerchandiseRemoteControlRepository> {
  private final NetModule module;

  public NetModule_MerchandiseRemoteControlRepositoryFactory(NetModule module) {
    this.module = module;
  }

  /**
   * Every request invokes the module again, with no caching in this class. A null return becomes a
   * NullPointerException with the message below.
   */
  @Override
  public MerchandiseRemoteControlRepository get() {
    return Preconditions.checkNotNull(
        module.provideMerchandiseRemoteControlRepository(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetModule_MerchandiseRemoteControlRepositoryFactory create(NetModule module) {
    return new NetModule_MerchandiseRemoteControlRepositoryFactory(module);
  }

  /**
   * Works from a caller-held NetModule and needs nothing else, since the provide method takes no
   * parameters.
   */
  public static MerchandiseRemoteControlRepository proxyMerchandiseRemoteControlRepository(
      NetModule instance) {
    return Preconditions.checkNotNull(
        instance.provideMerchandiseRemoteControlRepository(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
