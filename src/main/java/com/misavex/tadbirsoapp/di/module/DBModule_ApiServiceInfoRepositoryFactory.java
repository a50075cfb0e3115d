/*
 * Produces an ApiServiceInfoRepository by passing AppExecutors and an ApiServiceInfoDao to
 * DBModule.provideApiServiceInfoRepository. create() binds the module and its two providers into a
 * factory, and the component then calls get() on it. The static proxy runs the same module call
 * for callers that already have the executors and the DAO in hand.
 */
package com.misavex.tadbirsoapp.di.module;

import com.misavex.tadbirsoapp.data.local.dao.ApiServiceInfoDao;
import com.misavex.tadbirsoapp.data.local.repository.ApiServiceInfoRepository;
import com.misavex.tadbirsoapp.util.app.AppExecutors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the ApiServiceInfoRepository from AppExecutors and the ApiServiceInfoDao.
 * No instance is held, so every get() resolves both providers and calls the module again.
 */
public final class DBModule_ApiServiceInfoRepositoryFactory implements Factory<ApiServiceInfoRepository> {
  private final DBModule module;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<ApiServiceInfoDao> apiServiceInfoDaoProvider;

  public DBModule_ApiServiceInfoRepositoryFactory(
      DBModule module,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<ApiServiceInfoDao> apiServiceInfoDaoProvider) {
    this.module = module;
    this.appExecutorsProvider = appExecutorsProvider;
    this.apiServiceInfoDaoProvider = apiServiceInfoDaoProvider;
  }

  @Override
  public ApiServiceInfoRepository get() {
    // Arguments are evaluated from left to right, so AppExecutors is resolved first and the DAO
    // second, each time get() runs.
    return proxyApiServiceInfoRepository(module, appExecutorsProvider.get(), apiServiceInfoDaoProvider.get());
  }

  public static DBModule_ApiServiceInfoRepositoryFactory create(
      DBModule module,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<ApiServiceInfoDao> apiServiceInfoDaoProvider) {
    return new DBModule_ApiServiceInfoRepositoryFactory(module, appExecutorsProvider, apiServiceInfoDaoProvider);
  }

  public static ApiServiceInfoRepository proxyApiServiceInfoRepository(
      DBModule instance, AppExecutors appExecutors, ApiServiceInfoDao apiServiceInfoDao) {
    // A null from the module method stops here: checkNotNull throws a NullPointerException with
    // the given message. A non-null repository is returned as it is.
    return Preconditions.checkNotNull(
        instance.provideApiServiceInfoRepository(appExecutors, apiServiceInfoDao),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
