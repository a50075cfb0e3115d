/*
 * Builds a SalesOrderRepository from an AppExecutors and a SalesOrderDao through
 * LocalDBModule.provideSalesOrderRepository. The factory instance keeps the module and two
 * Providers and resolves them only when get is called. The static proxy method takes ready
 * instances instead, for callers that need no Providers.
 */
package com.misavex.tadbirsoapp.di.module;

import com.misavex.tadbirsoapp.data.local.dao.SalesOrderDao;
import com.misavex.tadbirsoapp.data.local.repository.SalesOrderRepository;
import com.misavex.tadbirsoapp.util.app.AppExecutors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalDBModule_SalesOrderRepositoryFactory
    implements Factory<SalesOrderRepository> {
  /**
   * Holds the module whose provideSalesOrderRepository method creates each repository.
   */
  private final LocalDBModule module;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<SalesOrderDao> salesOrderDaoProvider;

  public LocalDBModule_SalesOrderRepositoryFactory(
          LocalDBModule module,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<SalesOrderDao> salesOrderDaoProvider) {
    this.module = module;
    this.appExecutorsProvider = appExecutorsProvider;
    this.salesOrderDaoProvider = salesOrderDaoProvider;
  }

  public static LocalDBModule_SalesOrderRepositoryFactory create(
          LocalDBModule module,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<SalesOrderDao> salesOrderDaoProvider) {
    // Returns a new factory on every call and stores its arguments unchecked, so a null module or
    // provider fails only later, inside get.
    return new LocalDBModule_SalesOrderRepositoryFactory(
        module, appExecutorsProvider, salesOrderDaoProvider);
  }

  public static SalesOrderRepository proxySalesOrderRepository(
      LocalDBModule instance,
      AppExecutors appExecutors,
      SalesOrderDao orderDao) {
    // Performs the same null check as get, but on arguments the caller supplies directly.
    return Preconditions.checkNotNull(
        instance.provideSalesOrderRepository(appExecutors, orderDao),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SalesOrderRepository get() {
    // Java evaluates arguments left to right, so appExecutorsProvider.get runs before
    // salesOrderDaoProvider.get, and a failure in the first skips the second.
    return Preconditions.checkNotNull(
        module.provideSalesOrderRepository(appExecutorsProvider.get(), salesOrderDaoProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

}
