/*
 * Creates SalesPriceDao objects for injection. create() wraps a LocalDBModule and a Provider<DB>,
 * and get() turns the provided DB into a DAO through provideSalesPriceDao.
 */
package com.misavex.tadbirsoapp.di.module;

import com.misavex.tadbirsoapp.data.local.dao.SalesPriceDao;
import com.misavex.tadbirsoapp.data.local.repository.DB;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalDBModule_ProvidesSalesPriceDaoFactory implements Factory<SalesPriceDao> {
  private final LocalDBModule module;

  private final Provider<DB> dbProvider;

  public LocalDBModule_ProvidesSalesPriceDaoFactory(LocalDBModule module, Provider<DB> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public SalesPriceDao get() {
    // The DB provider is read here, at call time, and not in the constructor, so building the
    // factory does not yet ask for a database.
    return proxyProvidesSalesPriceDao(module, dbProvider.get());
  }

  public static LocalDBModule_ProvidesSalesPriceDaoFactory create(LocalDBModule module,
      Provider<DB> dbProvider) {
    return new LocalDBModule_ProvidesSalesPriceDaoFactory(module, dbProvider);
  }

  public static SalesPriceDao proxyProvidesSalesPriceDao(LocalDBModule instance, DB db) {
    return Preconditions.checkNotNull(instance.provideSalesPriceDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
