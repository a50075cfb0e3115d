/*
 * Hands out PrintPreviewRemoteDataSource instances taken from a NetModule, failing fast on null.
 * create and the constructor only store the module, and the module is first called later, in get.
 */
package com.misavex.tadbirsoapp.di.module;

import com.misavex.tadbirsoapp.data.remote.repository.PrintPreviewRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetModule_PrintPreviewRemoteDataSourceFactory implements Factory<PrintPreviewRemoteDataSource> {
  private final NetModule module;

  public NetModule_PrintPreviewRemoteDataSourceFactory(NetModule module) {
    this.module = module;
  }

  /**
   * Runs the module method on each call, since nothing is cached; a null return makes the proxy
   * throw NullPointerException.
   */
  @Override
  public PrintPreviewRemoteDataSource get() {
    return proxyPrintPreviewRemoteDataSource(module);
  }

  public static NetModule_PrintPreviewRemoteDataSourceFactory create(NetModule module) {
    return new NetModule_PrintPreviewRemoteDataSourceFactory(module);
  }

  public static PrintPreviewRemoteDataSource proxyPrintPreviewRemoteDataSource(NetModule instance) {
    return Preconditions.checkNotNull(
        instance.providePrintPreviewRemoteDataSource(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
