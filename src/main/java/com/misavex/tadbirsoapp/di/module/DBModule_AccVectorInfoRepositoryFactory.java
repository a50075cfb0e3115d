/*
 * Adapts DBModule.provideAccVectorInfoRepository to Dagger's Provider interface. create() or the
 * constructor stores the module and two upstream providers. get() pulls the executors and the DAO
 * and passes them to the static proxy, which calls the module and checks the result. The
 * repository is shared only if whoever holds this factory wraps it, for example in DoubleCheck as
 * DaggerAppComponent does for the executors.
 */
package com.misavex.tadbirsoapp.di.module;

import com.misavex.tadbirsoapp.data.local.dao.AccVectorInfoDao;
import com.misavex.tadbirsoapp.data.local.repository.AccVectorInfoRepository;
import com.misavex.tadbirsoapp.util.app.AppExecutors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the AccVectorInfoRepository from AppExecutors and the AccVectorInfoDao.
 * No instance is held, so every get() resolves both providers and calls the module again.
 */
public final class DBModule_AccVectorInfoRepositoryFactory implements Factory<AccVectorInfoRepository> {
  private final DBModule module;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<AccVectorInfoDao> accVectorInfoDaoProvider;

  public DBModule_AccVectorInfoRepositoryFactory(
      DBModule module,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<AccVectorInfoDao> accVectorInfoDaoProvider) {
    this.module = module;
    this.appExecutorsProvider = appExecutorsProvider;
    this.accVectorInfoDaoProvider = accVectorInfoDaoProvider;
  }

  @Override
  public AccVectorInfoRepository get() {
    // Java evaluates arguments left to right, so the executors provider runs before the DAO
    // provider. If either throws, the module is never called.
    return proxyAccVectorInfoRepository(module, appExecutorsProvider.get(), accVectorInfoDaoProvider.get());
  }

  public static DBModule_AccVectorInfoRepositoryFactory create(
      DBModule module,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<AccVectorInfoDao> accVectorInfoDaoProvider) {
    return new DBModule_AccVectorInfoRepositoryFactory(module, appExecutorsProvider, accVectorInfoDaoProvider);
  }

  /**
   * Being static, it can be called with instances already at hand, without any Provider. A null
   * from the module becomes a NullPointerException carrying the given message.
   */
  public static AccVectorInfoRepository proxyAccVectorInfoRepository(
      DBModule instance, AppExecutors appExecutors, AccVectorInfoDao accVectorInfoDao) {
    return Preconditions.checkNotNull(
        instance.provideAccVectorInfoRepository(appExecutors, accVectorInfoDao),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
