/*
 * Provides a SalesDiscountRepository for injection: get pulls AppExecutors and a SalesDiscountDao
 * from the held providers, and the static proxy passes them to the module's
 * provideSalesDiscountRepository and rejects a null return.
 */
package com.misavex.tadbirsoapp.di.module;

import com.misavex.tadbirsoapp.data.local.dao.SalesDiscountDao;
import com.misavex.tadbirsoapp.data.local.repository.SalesDiscountRepository;
import com.misavex.tadbirsoapp.util.app.AppExecutors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DBModule_SalesDiscountRepositoryFactory
    implements Factory<SalesDiscountRepository> {
  private final DBModule module;

  private final Provider<AppExecutors> appExecutorsProvider;

  /**
   * Held as a provider so the DAO is fetched on each get rather than once when the factory is
   * built.
   */
  private final Provider<SalesDiscountDao> salesDiscountDaoProvider;

  public DBModule_SalesDiscountRepositoryFactory(
      DBModule module,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<SalesDiscountDao> salesDiscountDaoProvider) {
    this.module = module;
    this.appExecutorsProvider = appExecutorsProvider;
    this.salesDiscountDaoProvider = salesDiscountDaoProvider;
  }

  @Override
  public SalesDiscountRepository get() {
    // Runs the executors provider, then the DAO provider, then the module method; a second call
    // repeats all three, since the factory keeps no result.
    return proxySalesDiscountRepository(
        module, appExecutorsProvider.get(), salesDiscountDaoProvider.get());
  }

  public static DBModule_SalesDiscountRepositoryFactory create(
      DBModule module,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<SalesDiscountDao> salesDiscountDaoProvider) {
    return new DBModule_SalesDiscountRepositoryFactory(
        module, appExecutorsProvider, salesDiscountDaoProvider);
  }

  public static SalesDiscountRepository proxySalesDiscountRepository(
      DBModule instance, AppExecutors appExecutors, SalesDiscountDao salesDiscountDao) {
    // Usable without a factory given ready arguments; a null from the module throws
    // NullPointerException with this text.
    return Preconditions.checkNotNull(
        instance.provideSalesDiscountRepository(appExecutors, salesDiscountDao),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
