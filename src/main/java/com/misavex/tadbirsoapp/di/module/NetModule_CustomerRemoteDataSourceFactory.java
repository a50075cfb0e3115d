/*
 * Supplies a CustomerRemoteDataSource from NetModule's no-argument provide method, through get()
 * or through the static proxy.
 */
package com.misavex.tadbirsoapp.di.module;

import com.misavex.tadbirsoapp.data.remote.repository.CustomerRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetModule_CustomerRemoteDataSourceFactory implements Factory<CustomerRemoteDataSource> {
  private final NetModule module;

  public NetModule_CustomerRemoteDataSourceFactory(NetModule module) {
    this.module = module;
  }

  /**
   * Calls the module afresh on every request and throws a NullPointerException if it yields null.
   */
  @Override
  public CustomerRemoteDataSource get() {
    return Preconditions.checkNotNull(
        module.provideCustomerRemoteDataSource(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetModule_CustomerRemoteDataSourceFactory create(NetModule module) {
    return new NetModule_CustomerRemoteDataSourceFactory(module);
  }

  /**
   * Calls the module directly, applying the same null rejection.
   */
  public static CustomerRemoteDataSource proxyCustomerRemoteDataSource(NetModule instance) {
    return Preconditions.checkNotNull(
        instance.provideCustomerRemoteDataSource(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
