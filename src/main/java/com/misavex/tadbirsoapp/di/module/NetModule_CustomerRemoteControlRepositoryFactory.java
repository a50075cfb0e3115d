/*
 * Supplies a CustomerRemoteControlRepository by calling NetModule's argument-free provide method,
 * through get() or through the static proxy.
 */
package com.misavex.tadbirsoapp.di.module;

import com.misavex.tadbirsoapp.data.remote.control.CustomerRemoteControlRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetModule_CustomerRemoteControlRepositoryFactory implements Factory<CustomerRemoteControlRepository> {
  private final NetModule module;

  public NetModule_CustomerRemoteControlRepositoryFactory(NetModule module) {
    this.module = module;
  }

  /**
   * No caching: each call invokes the module again, and a null return is turned into a
   * NullPointerException carrying this message.
   */
  @Override
  public CustomerRemoteControlRepository get() {
    return Preconditions.checkNotNull(
        module.provideCustomerRemoteControlRepository(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetModule_CustomerRemoteControlRepositoryFactory create(NetModule module) {
    return new NetModule_CustomerRemoteControlRepositoryFactory(module);
  }

  /**
   * Needs only the module, because the provide method takes no inputs.
   */
  public static CustomerRemoteControlRepository proxyCustomerRemoteControlRepository(
      NetModule instance) {
    return Preconditions.checkNotNull(
        instance.provideCustomerRemoteControlRepository(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
