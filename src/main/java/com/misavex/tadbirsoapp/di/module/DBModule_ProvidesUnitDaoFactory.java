/*
 * Provides a UnitDao: get obtains a DB from its provider and passes it through the static proxy to
 * the module's provideUnitDao, which must not return null.
 */
package com.misavex.tadbirsoapp.di.module;

import com.misavex.tadbirsoapp.data.local.dao.UnitDao;
import com.misavex.tadbirsoapp.data.local.repository.DB;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DBModule_ProvidesUnitDaoFactory implements Factory<UnitDao> {
  private final DBModule module;

  private final Provider<DB> dbProvider;

  public DBModule_ProvidesUnitDaoFactory(DBModule module, Provider<DB> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public UnitDao get() {
    return proxyProvidesUnitDao(module, dbProvider.get());
  }

  /**
   * Only stores the two arguments; neither the module nor the provider is touched until get runs.
   */
  public static DBModule_ProvidesUnitDaoFactory create(DBModule module, Provider<DB> dbProvider) {
    return new DBModule_ProvidesUnitDaoFactory(module, dbProvider);
  }

  public static UnitDao proxyProvidesUnitDao(DBModule instance, DB db) {
    // Null from the module is turned into a NullPointerException.
    return Preconditions.checkNotNull(
        instance.provideUnitDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
