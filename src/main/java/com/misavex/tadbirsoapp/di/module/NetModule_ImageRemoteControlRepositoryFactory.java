/*
 * Supplies an ImageRemoteControlRepository by calling NetModule's no-argument provide method,
 * either through get() or through the static proxy.
 */
package com.misavex.tadbirsoapp.di.module;

import com.misavex.tadbirsoapp.data.remote.control.ImageRemoteControlRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetModule_ImageRemoteControlRepositoryFactory implements Factory<ImageRemoteControlRepository> {
  private final NetModule module;

  public NetModule_ImageRemoteControlRepositoryFactory(NetModule module) {
    this.module = module;
  }

  /**
   * Each call goes back to the module, with no result kept in this class. A null return raises a
   * NullPointerException with the message below.
   */
  @Override
  public ImageRemoteControlRepository get() {
    return Preconditions.checkNotNull(
        module.provideImageRemoteControlRepository(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetModule_ImageRemoteControlRepositoryFactory create(NetModule module) {
    return new NetModule_ImageRemoteControlRepositoryFactory(module);
  }

  /**
   * Only a module instance is required, since the provide method has no parameters.
   */
  public static ImageRemoteControlRepository proxyImageRemoteControlRepository(
      NetModule instance) {
    return Preconditions.checkNotNull(
        instance.provideImageRemoteControlRepository(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
