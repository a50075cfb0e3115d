/*
 * Produces an OptionDao by handing the DB from dbProvider to DBModule.provideOptionDao. get()
 * resolves the DB on each call and delegates to the static proxy. Code that already holds a DB can
 * call the proxy directly.
 */
package com.misavex.tadbirsoapp.di.module;

import com.misavex.tadbirsoapp.data.local.dao.OptionDao;
import com.misavex.tadbirsoapp.data.local.repository.DB;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies a OptionDao from DBModule. It holds no instance itself, so each get() calls the module
 * again with a fresh dbProvider lookup.
 */
public final class DBModule_ProvidesOptionDaoFactory implements Factory<OptionDao> {
  private final DBModule module;

  private final Provider<DB> dbProvider;

  public DBModule_ProvidesOptionDaoFactory(DBModule module, Provider<DB> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public OptionDao get() {
    return proxyProvidesOptionDao(module, dbProvider.get());
  }

  public static DBModule_ProvidesOptionDaoFactory create(DBModule module, Provider<DB> dbProvider) {
    return new DBModule_ProvidesOptionDaoFactory(module, dbProvider);
  }

  public static OptionDao proxyProvidesOptionDao(DBModule instance, DB db) {
    // When the module returns null, checkNotNull throws a NullPointerException with the message
    // shown; any other DAO is returned as it is.
    return Preconditions.checkNotNull(
        instance.provideOptionDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
