/*
 * Supplies a LoginRemoteControlRepository from NetModule's argument-free provide method, through
 * get() or through the static proxy.
 */
package com.misavex.tadbirsoapp.di.module;

import com.misavex.tadbirsoapp.data.remote.control.LoginRemoteControlRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetModule_LoginRemoteControlRepositoryFactory implements Factory<LoginRemoteControlRepository> {
  private final NetModule module;

  public NetModule_LoginRemoteControlRepositoryFactory(NetModule module) {
    this.module = module;
  }

  /**
   * Invokes the module on every call without caching, and turns a null repository into a
   * NullPointerException carrying this message.
   */
  @Override
  public LoginRemoteControlRepository get() {
    return Preconditions.checkNotNull(
        module.provideLoginRemoteControlRepository(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetModule_LoginRemoteControlRepositoryFactory create(NetModule module) {
    return new NetModule_LoginRemoteControlRepositoryFactory(module);
  }

  /**
   * Needs just the module, because provideLoginRemoteControlRepository takes no arguments.
   */
  public static LoginRemoteControlRepository proxyLoginRemoteControlRepository(NetModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLoginRemoteControlRepository(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
