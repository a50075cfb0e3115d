/*
 * Hands a CostCenterRepository to Dagger by calling LocalDBModule.provideCostCenterRepository with
 * an AppExecutors and a CostCenterDao. The constructor only stores the module and two providers;
 * nothing is resolved until get() runs. A null result from the module is never passed on:
 * Preconditions.checkNotNull throws a NullPointerException with the message shown.
 */
package com.misavex.tadbirsoapp.di.module;

import com.misavex.tadbirsoapp.data.local.dao.CostCenterDao;
import com.misavex.tadbirsoapp.data.local.repository.CostCenterRepository;
import com.misavex.tadbirsoapp.util.app.AppExecutors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalDBModule_CostCenterRepositoryFactory implements Factory<CostCenterRepository> {
  private final LocalDBModule module;

  private final Provider<AppExecutors> appExecutorsProvider;

  /**
   * Queried on every get() call, after the executors provider. The factory keeps no repository, so
   * each call builds whatever the module returns for freshly resolved inputs.
   */
  private final Provider<CostCenterDao> costCenterDaoProvider;

  public LocalDBModule_CostCenterRepositoryFactory(LocalDBModule module,
      Provider<AppExecutors> appExecutorsProvider, Provider<CostCenterDao> costCenterDaoProvider) {
    this.module = module;
    this.appExecutorsProvider = appExecutorsProvider;
    this.costCenterDaoProvider = costCenterDaoProvider;
  }

  @Override
  public CostCenterRepository get() {
    return Preconditions.checkNotNull(module.provideCostCenterRepository(appExecutorsProvider.get(), costCenterDaoProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LocalDBModule_CostCenterRepositoryFactory create(LocalDBModule module,
      Provider<AppExecutors> appExecutorsProvider, Provider<CostCenterDao> costCenterDaoProvider) {
    return new LocalDBModule_CostCenterRepositoryFactory(module, appExecutorsProvider, costCenterDaoProvider);
  }

  /**
   * Static path for callers that already hold both dependencies. It bypasses the providers but
   * applies the same non-null rule.
   */
  public static CostCenterRepository proxyCostCenterRepository(LocalDBModule instance,
      AppExecutors appExecutors, CostCenterDao costCenterDao) {
    return Preconditions.checkNotNull(instance.provideCostCenterRepository(appExecutors, costCenterDao), "Cannot return null from a non-@Nullable @Provides method");
  }
}
