/*
 * Creates an OptionRepository from an AppExecutors and an OptionDao, both requested from their
 * providers on each get() and passed to DBModule.provideOptionRepository. No result is remembered
 * between calls. The static proxy applies the same null rejection as get().
 */
package com.misavex.tadbirsoapp.di.module;

import com.misavex.tadbirsoapp.data.local.dao.OptionDao;
import com.misavex.tadbirsoapp.data.local.repository.OptionRepository;
import com.misavex.tadbirsoapp.util.app.AppExecutors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DBModule_OptionRepositoryFactory implements Factory<OptionRepository> {
  private final DBModule module;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<OptionDao> optionDaoProvider;

  /**
   * Only references are kept here, so no executor or DAO exists until the first get().
   */
  public DBModule_OptionRepositoryFactory(DBModule module,
      Provider<AppExecutors> appExecutorsProvider, Provider<OptionDao> optionDaoProvider) {
    this.module = module;
    this.appExecutorsProvider = appExecutorsProvider;
    this.optionDaoProvider = optionDaoProvider;
  }

  @Override
  public OptionRepository get() {
    // The two providers are consulted in argument order, executors first, before the module method
    // runs.
    return proxyOptionRepository(module, appExecutorsProvider.get(), optionDaoProvider.get());
  }

  public static DBModule_OptionRepositoryFactory create(DBModule module,
      Provider<AppExecutors> appExecutorsProvider, Provider<OptionDao> optionDaoProvider) {
    return new DBModule_OptionRepositoryFactory(module, appExecutorsProvider, optionDaoProvider);
  }

  public static OptionRepository proxyOptionRepository(DBModule instance,
      AppExecutors appExecutors, OptionDao optionDao) {
    // If provideOptionRepository returns null, this throws NullPointerException with the given
    // text.
    return Preconditions.checkNotNull(instance.provideOptionRepository(appExecutors, optionDao), "Cannot return null from a non-@Nullable @Provides method");
  }
}
