/*
 * Supplies a CostCenterRepository by passing AppExecutors and a CostCenterDao to
 * DBModule.provideCostCenterRepository. The component uses create() to bind the module and its
 * providers, then calls get() whenever it needs a repository. proxyCostCenterRepository performs
 * the same module call for code that already holds both inputs.
 */
package com.misavex.tadbirsoapp.di.module;

import com.misavex.tadbirsoapp.data.local.dao.CostCenterDao;
import com.misavex.tadbirsoapp.data.local.repository.CostCenterRepository;
import com.misavex.tadbirsoapp.util.app.AppExecutors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the CostCenterRepository from AppExecutors and the CostCenterDao.
 * No instance is held, so every get() resolves both providers and calls the module again.
 */
public final class DBModule_CostCenterRepositoryFactory implements Factory<CostCenterRepository> {
  private final DBModule module;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<CostCenterDao> costCenterDaoProvider;

  public DBModule_CostCenterRepositoryFactory(
      DBModule module,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<CostCenterDao> costCenterDaoProvider) {
    this.module = module;
    this.appExecutorsProvider = appExecutorsProvider;
    this.costCenterDaoProvider = costCenterDaoProvider;
  }

  @Override
  public CostCenterRepository get() {
    // Evaluation runs from left to right, so AppExecutors is obtained before the CostCenterDao
    // each time.
    return proxyCostCenterRepository(module, appExecutorsProvider.get(), costCenterDaoProvider.get());
  }

  public static DBModule_CostCenterRepositoryFactory create(
      DBModule module,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<CostCenterDao> costCenterDaoProvider) {
    return new DBModule_CostCenterRepositoryFactory(module, appExecutorsProvider, costCenterDaoProvider);
  }

  public static CostCenterRepository proxyCostCenterRepository(
      DBModule instance, AppExecutors appExecutors, CostCenterDao costCenterDao) {
    // checkNotNull throws a NullPointerException with this message when the module returns null,
    // so every caller of get() or the proxy receives a non-null repository.
    return Preconditions.checkNotNull(
        instance.provideCostCenterRepository(appExecutors, costCenterDao),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
