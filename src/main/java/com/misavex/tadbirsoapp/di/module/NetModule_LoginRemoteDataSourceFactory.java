/*
 * Supplies a LoginRemoteDataSource from NetModule's no-argument provide method, through get() or
 * through the static proxy.
 */
package com.misavex.tadbirsoapp.di.module;

import com.misavex.tadbirsoapp.data.remote.repository.LoginRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetModule_LoginRemoteDataSourceFactory implements Factory<LoginRemoteDataSource> {
  private final NetModule module;

  public NetModule_LoginRemoteDataSourceFactory(NetModule module) {
    this.module = module;
  }

  /**
   * Calls the module afresh each time, since nothing is stored here, and throws a
   * NullPointerException on a null result.
   */
  @Override
  public LoginRemoteDataSource get() {
    return Preconditions.checkNotNull(
        module.provideLoginRemoteDataSource(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetModule_LoginRemoteDataSourceFactory create(NetModule module) {
    return new NetModule_LoginRemoteDataSourceFactory(module);
  }

  /**
   * Calls the module directly with the same null rejection.
   */
  public static LoginRemoteDataSource proxyLoginRemoteDataSource(NetModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLoginRemoteDataSource(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
