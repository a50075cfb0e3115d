/*
 * Exposes DBModule.provideAccVsPrjRepository as a Provider. The factory keeps the module plus
 * providers for AppExecutors and AccVsPrjDao. Each get() resolves both and passes them through the
 * static proxy, which rejects a null result. The factory and proxy names contain "DaoRepository",
 * but the module method they call is provideAccVsPrjRepository, so trace this binding by that
 * method name.
 */
package com.misavex.tadbirsoapp.di.module;

import com.misavex.tadbirsoapp.data.local.dao.AccVsPrjDao;
import com.misavex.tadbirsoapp.data.local.repository.AccVsPrjRepository;
import com.misavex.tadbirsoapp.util.app.AppExecutors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the AccVsPrjRepository from AppExecutors and the AccVsPrjDao.
 * No instance is held, so every get() resolves both providers and calls the module again.
 */
public final class DBModule_AccVsPrjDaoRepositoryFactory implements Factory<AccVsPrjRepository> {
  private final DBModule module;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<AccVsPrjDao> accVsPrjDaoProvider;

  public DBModule_AccVsPrjDaoRepositoryFactory(
      DBModule module,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<AccVsPrjDao> accVsPrjDaoProvider) {
    this.module = module;
    this.appExecutorsProvider = appExecutorsProvider;
    this.accVsPrjDaoProvider = accVsPrjDaoProvider;
  }

  @Override
  public AccVsPrjRepository get() {
    // Unlike the factory's own name, this call yields an AccVsPrjRepository. The DAO is only one
    // of its two inputs.
    return proxyAccVsPrjDaoRepository(module, appExecutorsProvider.get(), accVsPrjDaoProvider.get());
  }

  public static DBModule_AccVsPrjDaoRepositoryFactory create(
      DBModule module,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<AccVsPrjDao> accVsPrjDaoProvider) {
    return new DBModule_AccVsPrjDaoRepositoryFactory(module, appExecutorsProvider, accVsPrjDaoProvider);
  }

  /**
   * A null from the module becomes a NullPointerException with the given message, so callers of
   * get() never receive null.
   */
  public static AccVsPrjRepository proxyAccVsPrjDaoRepository(
      DBModule instance, AppExecutors appExecutors, AccVsPrjDao accVsPrjDao) {
    return Preconditions.checkNotNull(
        instance.provideAccVsPrjRepository(appExecutors, accVsPrjDao),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
