/*
 * Feeds DBModule.provideAccVsDetailRepository through Dagger's Provider interface. The module and
 * two upstream providers, one for AppExecutors and one for AccVsDetailDao, are captured when the
 * factory is made. get() fetches one value from each and passes both through the static proxy to
 * the module, which must not return null. Sharing the repository requires a wrapper such as
 * DoubleCheck around this factory.
 */
package com.misavex.tadbirsoapp.di.module;

import com.misavex.tadbirsoapp.data.local.dao.AccVsDetailDao;
import com.misavex.tadbirsoapp.data.local.repository.AccVsDetailRepository;
import com.misavex.tadbirsoapp.util.app.AppExecutors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the AccVsDetailRepository from AppExecutors and the AccVsDetailDao.
 * No instance is held, so every get() resolves both providers and calls the module again.
 */
public final class DBModule_AccVsDetailRepositoryFactory implements Factory<AccVsDetailRepository> {
  private final DBModule module;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<AccVsDetailDao> accVsDetailDaoProvider;

  public DBModule_AccVsDetailRepositoryFactory(
      DBModule module,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<AccVsDetailDao> accVsDetailDaoProvider) {
    this.module = module;
    this.appExecutorsProvider = appExecutorsProvider;
    this.accVsDetailDaoProvider = accVsDetailDaoProvider;
  }

  @Override
  public AccVsDetailRepository get() {
    // The DAO is requested from its provider on every call, so an unscoped DAO binding would also
    // be rebuilt each time.
    return proxyAccVsDetailRepository(module, appExecutorsProvider.get(), accVsDetailDaoProvider.get());
  }

  public static DBModule_AccVsDetailRepositoryFactory create(
      DBModule module,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<AccVsDetailDao> accVsDetailDaoProvider) {
    return new DBModule_AccVsDetailRepositoryFactory(module, appExecutorsProvider, accVsDetailDaoProvider);
  }

  /**
   * Public and static, so other code can produce the repository from an existing module, executors
   * and DAO with the same null check. A null result throws a NullPointerException with the given
   * message.
   */
  public static AccVsDetailRepository proxyAccVsDetailRepository(
      DBModule instance, AppExecutors appExecutors, AccVsDetailDao accVsDetailDao) {
    return Preconditions.checkNotNull(
        instance.provideAccVsDetailRepository(appExecutors, accVsDetailDao),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
