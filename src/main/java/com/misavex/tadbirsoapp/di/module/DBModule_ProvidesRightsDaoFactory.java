/*
 * Produces a RightsDao by passing the DB from dbProvider to DBModule.provideRightsDao. The
 * component calls get() on the factory that create() builds. The static proxy lets code that
 * already holds a DB call the module without a provider.
 */
package com.misavex.tadbirsoapp.di.module;

import com.misavex.tadbirsoapp.data.local.dao.RightsDao;
import com.misavex.tadbirsoapp.data.local.repository.DB;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies a RightsDao from DBModule. It holds no instance itself, so each get() calls the module
 * again with a fresh dbProvider lookup.
 */
public final class DBModule_ProvidesRightsDaoFactory implements Factory<RightsDao> {
  private final DBModule module;

  private final Provider<DB> dbProvider;

  public DBModule_ProvidesRightsDaoFactory(DBModule module, Provider<DB> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public RightsDao get() {
    return proxyProvidesRightsDao(module, dbProvider.get());
  }

  public static DBModule_ProvidesRightsDaoFactory create(DBModule module, Provider<DB> dbProvider) {
    return new DBModule_ProvidesRightsDaoFactory(module, dbProvider);
  }

  public static RightsDao proxyProvidesRightsDao(DBModule instance, DB db) {
    // A null from provideRightsDao makes checkNotNull throw a NullPointerException with this
    // message instead of returning null.
    return Preconditions.checkNotNull(
        instance.provideRightsDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
