/*
 * Connects Dagger's Provider API to DBModule's SalesDiscountDao method: get() resolves the DB,
 * then goes through the static proxy, which code already holding a DB can call directly.
 */
package com.misavex.tadbirsoapp.di.module;

import com.misavex.tadbirsoapp.data.local.dao.SalesDiscountDao;
import com.misavex.tadbirsoapp.data.local.repository.DB;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies a SalesDiscountDao from DBModule. It holds no instance itself, so each get() calls the module
 * again with a fresh dbProvider lookup.
 */
public final class DBModule_ProvidesSalesDiscountDaoFactory implements Factory<SalesDiscountDao> {
  private final DBModule module;

  private final Provider<DB> dbProvider;

  public DBModule_ProvidesSalesDiscountDaoFactory(DBModule module, Provider<DB> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public SalesDiscountDao get() {
    // The DB is resolved as an argument, before provideSalesDiscountDao runs, so a failure while
    // building the DB surfaces at this call rather than inside the module.
    return proxyProvidesSalesDiscountDao(module, dbProvider.get());
  }

  public static DBModule_ProvidesSalesDiscountDaoFactory create(DBModule module, Provider<DB> dbProvider) {
    return new DBModule_ProvidesSalesDiscountDaoFactory(module, dbProvider);
  }

  public static SalesDiscountDao proxyProvidesSalesDiscountDao(DBModule instance, DB db) {
    // A null from the module ends in a NullPointerException carrying this message, so get() never
    // returns null.
    return Preconditions.checkNotNull(
        instance.provideSalesDiscountDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
