/*
 * Produces a DetailAccRepository for injection through LocalDBModule.provideDetailAccRepository.
 * The constructor captures the module plus providers for AppExecutors and DetailAccDao. get()
 * resolves both in that order, calls the module, and throws a NullPointerException if the module
 * returned null.
 */
package com.misavex.tadbirsoapp.di.module;

import com.misavex.tadbirsoapp.data.local.dao.DetailAccDao;
import com.misavex.tadbirsoapp.data.local.repository.DetailAccRepository;
import com.misavex.tadbirsoapp.util.app.AppExecutors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalDBModule_DetailAccRepositoryFactory implements Factory<DetailAccRepository> {
  private final LocalDBModule module;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<DetailAccDao> detailAccDaoProvider;

  public LocalDBModule_DetailAccRepositoryFactory(LocalDBModule module,
      Provider<AppExecutors> appExecutorsProvider, Provider<DetailAccDao> detailAccDaoProvider) {
    this.module = module;
    this.appExecutorsProvider = appExecutorsProvider;
    this.detailAccDaoProvider = detailAccDaoProvider;
  }

  @Override
  public DetailAccRepository get() {
    // No instance is stored here, so two get() calls yield two separate module calls. Whether they
    // return the same object depends on the module and the providers.
    return Preconditions.checkNotNull(module.provideDetailAccRepository(appExecutorsProvider.get(), detailAccDaoProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LocalDBModule_DetailAccRepositoryFactory create(LocalDBModule module,
      Provider<AppExecutors> appExecutorsProvider, Provider<DetailAccDao> detailAccDaoProvider) {
    return new LocalDBModule_DetailAccRepositoryFactory(module, appExecutorsProvider, detailAccDaoProvider);
  }

  /**
   * Direct static entry taking resolved arguments. It never touches a Provider, and the non-null
   * rule is unchanged.
   */
  public static DetailAccRepository proxyDetailAccRepository(LocalDBModule instance,
      AppExecutors appExecutors, DetailAccDao detailAccDao) {
    return Preconditions.checkNotNull(instance.provideDetailAccRepository(appExecutors, detailAccDao), "Cannot return null from a non-@Nullable @Provides method");
  }
}
