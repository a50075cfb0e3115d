/*
 * Connects Dagger's Provider API to DBModule's SPFactorDao method: get() resolves the DB and goes
 * through the static proxy, which can also be called with a DB already in hand.
 */
package com.misavex.tadbirsoapp.di.module;

import com.misavex.tadbirsoapp.data.local.dao.SPFactorDao;
import com.misavex.tadbirsoapp.data.local.repository.DB;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies a SPFactorDao from DBModule. It holds no instance itself, so each get() calls the module
 * again with a fresh dbProvider lookup.
 */
public final class DBModule_ProvidesSPFactorDaoFactory implements Factory<SPFactorDao> {
  private final DBModule module;

  private final Provider<DB> dbProvider;

  public DBModule_ProvidesSPFactorDaoFactory(DBModule module, Provider<DB> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public SPFactorDao get() {
    // The DB is resolved as an argument, before provideSPFactorDao runs, so a failure while
    // building the DB surfaces at this call.
    return proxyProvidesSPFactorDao(module, dbProvider.get());
  }

  public static DBModule_ProvidesSPFactorDaoFactory create(DBModule module, Provider<DB> dbProvider) {
    return new DBModule_ProvidesSPFactorDaoFactory(module, dbProvider);
  }

  public static SPFactorDao proxyProvidesSPFactorDao(DBModule instance, DB db) {
    // A null from the module ends in a NullPointerException carrying this message, so get() never
    // returns null.
    return Preconditions.checkNotNull(
        instance.provideSPFactorDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
