/*
 * Supplies a RemoteControlRepository by calling NetModule.provideRepository, which takes no
 * arguments. get calls the stored module, proxyProvideRepository calls a given one, and both
 * reject a null result.
 */
package com.misavex.tadbirsoapp.di.module;

import com.misavex.tadbirsoapp.data.remote.control.RemoteControlRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetModule_ProvideRepositoryFactory implements Factory<RemoteControlRepository> {
  private final NetModule module;

  public NetModule_ProvideRepositoryFactory(NetModule module) {
    this.module = module;
  }

  public static NetModule_ProvideRepositoryFactory create(NetModule module) {
    return new NetModule_ProvideRepositoryFactory(module);
  }

  public static RemoteControlRepository proxyProvideRepository(NetModule instance) {
    // Turns a null from the module into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.provideRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RemoteControlRepository get() {
    // Calls the module again on every use, so this factory keeps no repository between calls.
    return Preconditions.checkNotNull(
        module.provideRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
