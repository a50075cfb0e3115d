/*
 * Builds a SalesPriceRepository by passing an AppExecutors and a SalesPriceDao to
 * DBModule.provideSalesPriceRepository. get() pulls both dependencies from their providers, while
 * the static proxy takes instances the caller already holds.
 */
package com.misavex.tadbirsoapp.di.module;

import com.misavex.tadbirsoapp.data.local.dao.SalesPriceDao;
import com.misavex.tadbirsoapp.data.local.repository.SalesPriceRepository;
import com.misavex.tadbirsoapp.util.app.AppExecutors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DBModule_SalesPriceRepositoryFactory implements Factory<SalesPriceRepository> {
  private final DBModule module;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<SalesPriceDao> salesPriceDaoProvider;

  /**
   * Stores the module and both providers without null checks, so a null argument only fails later,
   * when get() dereferences it.
   */
  public DBModule_SalesPriceRepositoryFactory(
      DBModule module,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<SalesPriceDao> salesPriceDaoProvider) {
    this.module = module;
    this.appExecutorsProvider = appExecutorsProvider;
    this.salesPriceDaoProvider = salesPriceDaoProvider;
  }

  @Override
  public SalesPriceRepository get() {
    // Nothing is cached here, so every call asks both providers again, executors before DAO, and
    // invokes the module method anew. A null from the module becomes a NullPointerException
    // carrying the message below.
    return Preconditions.checkNotNull(
        module.provideSalesPriceRepository(appExecutorsProvider.get(), salesPriceDaoProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DBModule_SalesPriceRepositoryFactory create(
      DBModule module,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<SalesPriceDao> salesPriceDaoProvider) {
    return new DBModule_SalesPriceRepositoryFactory(
        module, appExecutorsProvider, salesPriceDaoProvider);
  }

  /**
   * Bypasses the providers and calls the module directly with the given executors and DAO,
   * applying the same null rejection.
   */
  public static SalesPriceRepository proxySalesPriceRepository(
      DBModule instance, AppExecutors executors, SalesPriceDao salesPriceDao) {
    return Preconditions.checkNotNull(
        instance.provideSalesPriceRepository(executors, salesPriceDao),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
