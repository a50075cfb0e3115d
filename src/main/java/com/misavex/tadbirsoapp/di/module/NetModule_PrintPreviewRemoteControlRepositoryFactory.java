/*
 * Supplies a PrintPreviewRemoteControlRepository by passing each request to a NetModule and
 * refusing a null result. It holds only the module, so every get call reaches the module method
 * again and no instance is kept here.
 */
package com.misavex.tadbirsoapp.di.module;

import com.misavex.tadbirsoapp.data.remote.control.PrintPreviewRemoteControlRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetModule_PrintPreviewRemoteControlRepositoryFactory implements Factory<PrintPreviewRemoteControlRepository> {
  private final NetModule module;

  public NetModule_PrintPreviewRemoteControlRepositoryFactory(NetModule module) {
    this.module = module;
  }

  @Override
  public PrintPreviewRemoteControlRepository get() {
    return proxyPrintPreviewRemoteControlRepository(module);
  }

  public static NetModule_PrintPreviewRemoteControlRepositoryFactory create(NetModule module) {
    return new NetModule_PrintPreviewRemoteControlRepositoryFactory(module);
  }

  /**
   * A null from providePrintPreviewRemoteControlRepository ends in a NullPointerException carrying
   * the message below instead of being handed to the caller.
   */
  public static PrintPreviewRemoteControlRepository proxyPrintPreviewRemoteControlRepository(
      NetModule instance) {
    return Preconditions.checkNotNull(
        instance.providePrintPreviewRemoteControlRepository(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
