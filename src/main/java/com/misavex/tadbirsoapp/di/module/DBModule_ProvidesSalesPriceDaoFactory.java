/*
 * Builds a SalesPriceDao for injection by taking a DB from the held provider and passing it to the
 * module's provideSalesPriceDao, with a null check on the result.
 */
package com.misavex.tadbirsoapp.di.module;

import com.misavex.tadbirsoapp.data.local.dao.SalesPriceDao;
import com.misavex.tadbirsoapp.data.local.repository.DB;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DBModule_ProvidesSalesPriceDaoFactory implements Factory<SalesPriceDao> {
  private final DBModule module;

  private final Provider<DB> dbProvider;

  public DBModule_ProvidesSalesPriceDaoFactory(DBModule module, Provider<DB> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public SalesPriceDao get() {
    // Calls the provider anew on each request, so this factory holds no DAO of its own.
    return proxyProvidesSalesPriceDao(module, dbProvider.get());
  }

  public static DBModule_ProvidesSalesPriceDaoFactory create(
      DBModule module, Provider<DB> dbProvider) {
    return new DBModule_ProvidesSalesPriceDaoFactory(module, dbProvider);
  }

  public static SalesPriceDao proxyProvidesSalesPriceDao(DBModule instance, DB db) {
    // Throws NullPointerException with the given text when the module returns null.
    return Preconditions.checkNotNull(
        instance.provideSalesPriceDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
