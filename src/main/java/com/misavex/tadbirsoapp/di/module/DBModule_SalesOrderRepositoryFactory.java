/*
 * Supplies a SalesOrderRepository: get resolves AppExecutors and a SalesOrderDao from their
 * providers and passes both to the module's provideSalesOrderRepository through the static proxy,
 * which fails on null.
 */
package com.misavex.tadbirsoapp.di.module;

import com.misavex.tadbirsoapp.data.local.dao.SalesOrderDao;
import com.misavex.tadbirsoapp.data.local.repository.SalesOrderRepository;
import com.misavex.tadbirsoapp.util.app.AppExecutors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DBModule_SalesOrderRepositoryFactory implements Factory<SalesOrderRepository> {
  private final DBModule module;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<SalesOrderDao> salesOrderDaoProvider;

  /**
   * Only stores its arguments; neither provider is called until get, so constructing the factory
   * asks for neither executors nor DAO.
   */
  public DBModule_SalesOrderRepositoryFactory(
      DBModule module,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<SalesOrderDao> salesOrderDaoProvider) {
    this.module = module;
    this.appExecutorsProvider = appExecutorsProvider;
    this.salesOrderDaoProvider = salesOrderDaoProvider;
  }

  @Override
  public SalesOrderRepository get() {
    // Executors are fetched before the DAO, matching left-to-right argument evaluation; each call
    // fetches both again and reruns the module method.
    return proxySalesOrderRepository(
        module, appExecutorsProvider.get(), salesOrderDaoProvider.get());
  }

  public static DBModule_SalesOrderRepositoryFactory create(
      DBModule module,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<SalesOrderDao> salesOrderDaoProvider) {
    return new DBModule_SalesOrderRepositoryFactory(
        module, appExecutorsProvider, salesOrderDaoProvider);
  }

  public static SalesOrderRepository proxySalesOrderRepository(
      DBModule instance, AppExecutors appExecutors, SalesOrderDao salesOrderDao) {
    // A null repository from the module throws NullPointerException with this message rather than
    // being returned.
    return Preconditions.checkNotNull(
        instance.provideSalesOrderRepository(appExecutors, salesOrderDao),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
