/*
 * Yields TablesStatusDao instances for injection. The factory keeps the module and a DB provider
 * and does its work only when get() is called.
 */
package com.misavex.tadbirsoapp.di.module;

import com.misavex.tadbirsoapp.data.local.dao.TablesStatusDao;
import com.misavex.tadbirsoapp.data.local.repository.DB;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalDBModule_ProvidesTablesStatusDaoFactory implements Factory<TablesStatusDao> {
  private final LocalDBModule module;

  private final Provider<DB> dbProvider;

  public LocalDBModule_ProvidesTablesStatusDaoFactory(LocalDBModule module, Provider<DB> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public TablesStatusDao get() {
    // Each call works in this order: dbProvider.get() supplies the database,
    // provideTablesStatusDao builds the DAO from it, and checkNotNull throws a
    // NullPointerException if that DAO is null.
    return proxyProvidesTablesStatusDao(module, dbProvider.get());
  }

  public static LocalDBModule_ProvidesTablesStatusDaoFactory create(LocalDBModule module,
      Provider<DB> dbProvider) {
    return new LocalDBModule_ProvidesTablesStatusDaoFactory(module, dbProvider);
  }

  public static TablesStatusDao proxyProvidesTablesStatusDao(LocalDBModule instance, DB db) {
    return Preconditions.checkNotNull(instance.provideTablesStatusDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
