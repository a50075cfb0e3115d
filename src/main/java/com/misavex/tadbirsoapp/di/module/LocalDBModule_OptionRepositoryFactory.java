/*
 * Hands out an OptionRepository by calling LocalDBModule.provideOptionRepository with an
 * AppExecutors and an OptionDao. Both are taken from providers only when get() runs, and
 * checkNotNull turns a null module result into a NullPointerException.
 */
package com.misavex.tadbirsoapp.di.module;

import com.misavex.tadbirsoapp.data.local.dao.OptionDao;
import com.misavex.tadbirsoapp.data.local.repository.OptionRepository;
import com.misavex.tadbirsoapp.util.app.AppExecutors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalDBModule_OptionRepositoryFactory implements Factory<OptionRepository> {
  private final LocalDBModule module;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<OptionDao> optionDaoProvider;

  public LocalDBModule_OptionRepositoryFactory(LocalDBModule module,
      Provider<AppExecutors> appExecutorsProvider, Provider<OptionDao> optionDaoProvider) {
    this.module = module;
    this.appExecutorsProvider = appExecutorsProvider;
    this.optionDaoProvider = optionDaoProvider;
  }

  @Override
  public OptionRepository get() {
    // Each call resolves the executors first, then the DAO, and invokes the module anew. No
    // repository is cached in this factory.
    return Preconditions.checkNotNull(module.provideOptionRepository(appExecutorsProvider.get(), optionDaoProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor, with identical arguments and effect.
   */
  public static LocalDBModule_OptionRepositoryFactory create(LocalDBModule module,
      Provider<AppExecutors> appExecutorsProvider, Provider<OptionDao> optionDaoProvider) {
    return new LocalDBModule_OptionRepositoryFactory(module, appExecutorsProvider, optionDaoProvider);
  }

  /**
   * Lets callers with resolved dependencies skip the providers, while still rejecting null.
   */
  public static OptionRepository proxyOptionRepository(LocalDBModule instance,
      AppExecutors appExecutors, OptionDao optionDao) {
    return Preconditions.checkNotNull(instance.provideOptionRepository(appExecutors, optionDao), "Cannot return null from a non-@Nullable @Provides method");
  }
}
