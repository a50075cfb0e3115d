/*
 * Yields a FiscalPeriodRepository from LocalDBModule.provideFiscalPeriodRepository, with the
 * AppExecutors and FiscalPeriodDao it needs supplied by providers. Construction only records
 * references. The module method runs once per get() call, and a null result raises a
 * NullPointerException rather than reaching an injection site.
 */
package com.misavex.tadbirsoapp.di.module;

import com.misavex.tadbirsoapp.data.local.dao.FiscalPeriodDao;
import com.misavex.tadbirsoapp.data.local.repository.FiscalPeriodRepository;
import com.misavex.tadbirsoapp.util.app.AppExecutors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalDBModule_FiscalPeriodRepositoryFactory implements Factory<FiscalPeriodRepository> {
  private final LocalDBModule module;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<FiscalPeriodDao> fiscalPeriodDaoProvider;

  public LocalDBModule_FiscalPeriodRepositoryFactory(LocalDBModule module,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<FiscalPeriodDao> fiscalPeriodDaoProvider) {
    this.module = module;
    this.appExecutorsProvider = appExecutorsProvider;
    this.fiscalPeriodDaoProvider = fiscalPeriodDaoProvider;
  }

  @Override
  public FiscalPeriodRepository get() {
    // The argument order is fixed: executors first, DAO second, matching the module method's
    // parameters. Swapping the providers would not compile, because their types differ.
    return Preconditions.checkNotNull(module.provideFiscalPeriodRepository(appExecutorsProvider.get(), fiscalPeriodDaoProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LocalDBModule_FiscalPeriodRepositoryFactory create(LocalDBModule module,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<FiscalPeriodDao> fiscalPeriodDaoProvider) {
    return new LocalDBModule_FiscalPeriodRepositoryFactory(module, appExecutorsProvider, fiscalPeriodDaoProvider);
  }

  /**
   * Static alternative to get() that takes the dependencies directly. It checks for null in the
   * same way.
   */
  public static FiscalPeriodRepository proxyFiscalPeriodRepository(LocalDBModule instance,
      AppExecutors appExecutors, FiscalPeriodDao fiscalPeriodDao) {
    return Preconditions.checkNotNull(instance.provideFiscalPeriodRepository(appExecutors, fiscalPeriodDao), "Cannot return null from a non-@Nullable @Provides method");
  }
}
