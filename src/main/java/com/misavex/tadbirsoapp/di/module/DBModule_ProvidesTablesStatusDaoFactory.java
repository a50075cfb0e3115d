/*
 * Hands out a TablesStatusDao by resolving a DB through its provider and calling the module's
 * provideTablesStatusDao with it, refusing a null return.
 */
package com.misavex.tadbirsoapp.di.module;

import com.misavex.tadbirsoapp.data.local.dao.TablesStatusDao;
import com.misavex.tadbirsoapp.data.local.repository.DB;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DBModule_ProvidesTablesStatusDaoFactory implements Factory<TablesStatusDao> {
  private final DBModule module;

  /**
   * Held as a provider rather than a DB, so the database is obtained only when get runs, not when
   * the factory is built.
   */
  private final Provider<DB> dbProvider;

  public DBModule_ProvidesTablesStatusDaoFactory(DBModule module, Provider<DB> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public TablesStatusDao get() {
    return proxyProvidesTablesStatusDao(module, dbProvider.get());
  }

  public static DBModule_ProvidesTablesStatusDaoFactory create(
      DBModule module, Provider<DB> dbProvider) {
    return new DBModule_ProvidesTablesStatusDaoFactory(module, dbProvider);
  }

  public static TablesStatusDao proxyProvidesTablesStatusDao(DBModule instance, DB db) {
    // A null DAO from the module throws NullPointerException here.
    return Preconditions.checkNotNull(
        instance.provideTablesStatusDao(db),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
