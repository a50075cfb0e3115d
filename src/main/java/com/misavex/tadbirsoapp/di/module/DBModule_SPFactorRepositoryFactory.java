/*
 * Supplies an SPFactorRepository: get resolves AppExecutors and an SPFactorDao from the injected
 * providers and routes them through the static proxy to the module's provideSPFactorRepository,
 * which is checked for null.
 */
package com.misavex.tadbirsoapp.di.module;

import com.misavex.tadbirsoapp.data.local.dao.SPFactorDao;
import com.misavex.tadbirsoapp.data.local.repository.SPFactorRepository;
import com.misavex.tadbirsoapp.util.app.AppExecutors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DBModule_SPFactorRepositoryFactory implements Factory<SPFactorRepository> {
  private final DBModule module;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<SPFactorDao> spFactorDaoProvider;

  /**
   * Only records the module and providers; none of them is called until get.
   */
  public DBModule_SPFactorRepositoryFactory(
      DBModule module,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<SPFactorDao> spFactorDaoProvider) {
    this.module = module;
    this.appExecutorsProvider = appExecutorsProvider;
    this.spFactorDaoProvider = spFactorDaoProvider;
  }

  @Override
  public SPFactorRepository get() {
    // Every call fetches fresh values from both providers, executors first, and calls the module
    // again.
    return proxySPFactorRepository(module, appExecutorsProvider.get(), spFactorDaoProvider.get());
  }

  public static DBModule_SPFactorRepositoryFactory create(
      DBModule module,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<SPFactorDao> spFactorDaoProvider) {
    return new DBModule_SPFactorRepositoryFactory(module, appExecutorsProvider, spFactorDaoProvider);
  }

  public static SPFactorRepository proxySPFactorRepository(
      DBModule instance, AppExecutors appExecutors, SPFactorDao spFactorDao) {
    // Throws NullPointerException with this message when the module returns null, so no null
    // repository escapes.
    return Preconditions.checkNotNull(
        instance.provideSPFactorRepository(appExecutors, spFactorDao),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
