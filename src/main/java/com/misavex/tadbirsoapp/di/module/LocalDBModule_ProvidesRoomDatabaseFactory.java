/*
 * Wraps LocalDBModule.provideDB as a Factory<DB>, calling the module on every get and rejecting a
 * null result. DB is the type the DAO factories in this package take through their Provider<DB>.
 */
package com.misavex.tadbirsoapp.di.module;

import com.misavex.tadbirsoapp.data.local.repository.DB;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocalDBModule_ProvidesRoomDatabaseFactory implements Factory<DB> {
  private final LocalDBModule module;

  public LocalDBModule_ProvidesRoomDatabaseFactory(LocalDBModule module) {
    this.module = module;
  }

  @Override
  public DB get() {
    // No DB is cached here; each call reaches provideDB again.
    return proxyProvidesRoomDatabase(module);
  }

  public static LocalDBModule_ProvidesRoomDatabaseFactory create(LocalDBModule module) {
    return new LocalDBModule_ProvidesRoomDatabaseFactory(module);
  }

  public static DB proxyProvidesRoomDatabase(LocalDBModule instance) {
    // Throws a NullPointerException with this message if provideDB returns null.
    return Preconditions.checkNotNull(instance.provideDB(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
