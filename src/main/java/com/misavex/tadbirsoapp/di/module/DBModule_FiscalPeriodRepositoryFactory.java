/*
 * Yields a FiscalPeriodRepository by passing an AppExecutors and a FiscalPeriodDao to
 * DBModule.provideFiscalPeriodRepository. Both dependencies are fetched from providers at the
 * moment get() runs rather than when the factory is built. The factory itself keeps no result, so
 * repeated get() calls repeat the whole chain and return whatever the module returns each time.
 */
package com.misavex.tadbirsoapp.di.module;

import com.misavex.tadbirsoapp.data.local.dao.FiscalPeriodDao;
import com.misavex.tadbirsoapp.data.local.repository.FiscalPeriodRepository;
import com.misavex.tadbirsoapp.util.app.AppExecutors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DBModule_FiscalPeriodRepositoryFactory implements Factory<FiscalPeriodRepository> {
  private final DBModule module;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<FiscalPeriodDao> fiscalPeriodDaoProvider;

  public DBModule_FiscalPeriodRepositoryFactory(DBModule module,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<FiscalPeriodDao> fiscalPeriodDaoProvider) {
    this.module = module;
    this.appExecutorsProvider = appExecutorsProvider;
    this.fiscalPeriodDaoProvider = fiscalPeriodDaoProvider;
  }

  @Override
  public FiscalPeriodRepository get() {
    // The arguments are evaluated left to right, so the executors provider is called before the
    // DAO provider, and a failure in the first means the second is never asked.
    return proxyFiscalPeriodRepository(module, appExecutorsProvider.get(), fiscalPeriodDaoProvider.get());
  }

  public static DBModule_FiscalPeriodRepositoryFactory create(DBModule module,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<FiscalPeriodDao> fiscalPeriodDaoProvider) {
    // This does exactly what the public constructor does and adds no validation.
    return new DBModule_FiscalPeriodRepositoryFactory(module, appExecutorsProvider, fiscalPeriodDaoProvider);
  }

  public static FiscalPeriodRepository proxyFiscalPeriodRepository(DBModule instance,
      AppExecutors appExecutors, FiscalPeriodDao fiscalPeriodDao) {
    return Preconditions.checkNotNull(instance.provideFiscalPeriodRepository(appExecutors, fiscalPeriodDao), "Cannot return null from a non-@Nullable @Provides method");
  }
}
