/*
 * Connects Dagger's Provider API to DBModule's SOStatusDao method: get() resolves the DB and goes
 * through the static proxy, which can also be called with a DB already in hand.
 */
package com.misavex.tadbirsoapp.di.module;

import com.misavex.tadbirsoapp.data.local.dao.SOStatusDao;
import com.misavex.tadbirsoapp.data.local.repository.DB;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies a SOStatusDao from DBModule. It holds no instance itself, so each get() calls the module
 * again with a fresh dbProvider lookup.
 */
public final class DBModule_ProvidesSOStatusDaoFactory implements Factory<SOStatusDao> {
  private final DBModule module;

  private final Provider<DB> dbProvider;

  public DBModule_ProvidesSOStatusDaoFactory(DBModule module, Provider<DB> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public SOStatusDao get() {
    // The DB is resolved as an argument, before provideSOStatusDao runs, so a failure while
    // building the DB surfaces at this call.
    return proxyProvidesSOStatusDao(module, dbProvider.get());
  }

  public static DBModule_ProvidesSOStatusDaoFactory create(DBModule module, Provider<DB> dbProvider) {
    return new DBModule_ProvidesSOStatusDaoFactory(module, dbProvider);
  }

  public static SOStatusDao proxyProvidesSOStatusDao(DBModule instance, DB db) {
    // A null from the module ends in a NullPointerException carrying this message, so get() never
    // returns null.
    return Preconditions.checkNotNull(
        instance.provideSOStatusDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
