/*
 * Produces a MerchTaxDao by giving the DB from dbProvider to DBModule.provideMerchTaxDao. get()
 * resolves the DB and delegates to the static proxy. The proxy can also be used directly by code
 * that already holds a DB instance.
 */
package com.misavex.tadbirsoapp.di.module;

import com.misavex.tadbirsoapp.data.local.dao.MerchTaxDao;
import com.misavex.tadbirsoapp.data.local.repository.DB;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies a MerchTaxDao from DBModule. It holds no instance itself, so each get() calls the module
 * again with a fresh dbProvider lookup.
 */
public final class DBModule_ProvidesMerchTaxDaoFactory implements Factory<MerchTaxDao> {
  private final DBModule module;

  private final Provider<DB> dbProvider;

  public DBModule_ProvidesMerchTaxDaoFactory(DBModule module, Provider<DB> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public MerchTaxDao get() {
    return proxyProvidesMerchTaxDao(module, dbProvider.get());
  }

  public static DBModule_ProvidesMerchTaxDaoFactory create(DBModule module, Provider<DB> dbProvider) {
    return new DBModule_ProvidesMerchTaxDaoFactory(module, dbProvider);
  }

  public static MerchTaxDao proxyProvidesMerchTaxDao(DBModule instance, DB db) {
    // A null from provideMerchTaxDao is turned into a NullPointerException with the message below
    // instead of being returned.
    return Preconditions.checkNotNull(
        instance.provideMerchTaxDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
