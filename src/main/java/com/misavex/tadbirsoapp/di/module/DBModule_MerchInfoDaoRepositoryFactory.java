/*
 * Provides a MerchInfoRepository by passing an AppExecutors and a MerchInfoDao from their
 * providers to DBModule.provideMerchInfoRepository. The class and proxy names contain
 * MerchInfoDaoRepository, but the module method they call is provideMerchInfoRepository, which is
 * worth knowing when searching for it. Each get() repeats the provider lookups and the module
 * call.
 */
package com.misavex.tadbirsoapp.di.module;

import com.misavex.tadbirsoapp.data.local.dao.MerchInfoDao;
import com.misavex.tadbirsoapp.data.local.repository.MerchInfoRepository;
import com.misavex.tadbirsoapp.util.app.AppExecutors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DBModule_MerchInfoDaoRepositoryFactory implements Factory<MerchInfoRepository> {
  private final DBModule module;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<MerchInfoDao> merchInfoDaoProvider;

  public DBModule_MerchInfoDaoRepositoryFactory(DBModule module,
      Provider<AppExecutors> appExecutorsProvider, Provider<MerchInfoDao> merchInfoDaoProvider) {
    this.module = module;
    this.appExecutorsProvider = appExecutorsProvider;
    this.merchInfoDaoProvider = merchInfoDaoProvider;
  }

  @Override
  public MerchInfoRepository get() {
    // Both providers are queried here on every call, executors first and then the DAO, following
    // Java's left-to-right argument order.
    return proxyMerchInfoDaoRepository(module, appExecutorsProvider.get(), merchInfoDaoProvider.get());
  }

  public static DBModule_MerchInfoDaoRepositoryFactory create(DBModule module,
      Provider<AppExecutors> appExecutorsProvider, Provider<MerchInfoDao> merchInfoDaoProvider) {
    return new DBModule_MerchInfoDaoRepositoryFactory(module, appExecutorsProvider, merchInfoDaoProvider);
  }

  public static MerchInfoRepository proxyMerchInfoDaoRepository(DBModule instance,
      AppExecutors appExecutors, MerchInfoDao merchInfoDao) {
    // A null from provideMerchInfoRepository fails here with NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNull(instance.provideMerchInfoRepository(appExecutors, merchInfoDao), "Cannot return null from a non-@Nullable @Provides method");
  }
}
