/*
 * Builds a RightsRepository from two injected dependencies: get resolves AppExecutors and a
 * RightsDao from their providers and passes both to the module's provideRightsRepository through
 * the static proxy, which refuses a null result.
 */
package com.misavex.tadbirsoapp.di.module;

import com.misavex.tadbirsoapp.data.local.dao.RightsDao;
import com.misavex.tadbirsoapp.data.local.repository.RightsRepository;
import com.misavex.tadbirsoapp.util.app.AppExecutors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DBModule_RightsRepositoryFactory implements Factory<RightsRepository> {
  private final DBModule module;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<RightsDao> rightsDaoProvider;

  /**
   * Stores the providers without calling them, so the executors and DAO are only resolved when get
   * runs.
   */
  public DBModule_RightsRepositoryFactory(
      DBModule module,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<RightsDao> rightsDaoProvider) {
    this.module = module;
    this.appExecutorsProvider = appExecutorsProvider;
    this.rightsDaoProvider = rightsDaoProvider;
  }

  @Override
  public RightsRepository get() {
    // Java evaluates arguments left to right, so the executors are fetched before the DAO; each
    // call fetches both anew and caches nothing.
    return proxyRightsRepository(module, appExecutorsProvider.get(), rightsDaoProvider.get());
  }

  public static DBModule_RightsRepositoryFactory create(
      DBModule module,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<RightsDao> rightsDaoProvider) {
    return new DBModule_RightsRepositoryFactory(module, appExecutorsProvider, rightsDaoProvider);
  }

  public static RightsRepository proxyRightsRepository(
      DBModule instance, AppExecutors appExecutors, RightsDao rightsDao) {
    // A null repository from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideRightsRepository(appExecutors, rightsDao),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
