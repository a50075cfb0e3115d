/*
 * Produces SOStatusRepository by combining an AppExecutors and an SOStatusDao, each pulled from
 * its own provider, through LocalDBModule.provideSOStatusRepository. Resolving the DAO provider
 * may in turn build the DAO, so one get() here can set off a chain of lookups. Only the module and
 * the two providers are stored.
 */
package com.misavex.tadbirsoapp.di.module;

import com.misavex.tadbirsoapp.data.local.dao.SOStatusDao;
import com.misavex.tadbirsoapp.data.local.repository.SOStatusRepository;
import com.misavex.tadbirsoapp.util.app.AppExecutors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalDBModule_SOStatusRepositoryFactory implements Factory<SOStatusRepository> {
  private final LocalDBModule module;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<SOStatusDao> sOStatusDaoProvider;

  public LocalDBModule_SOStatusRepositoryFactory(LocalDBModule module,
      Provider<AppExecutors> appExecutorsProvider, Provider<SOStatusDao> sOStatusDaoProvider) {
    this.module = module;
    this.appExecutorsProvider = appExecutorsProvider;
    this.sOStatusDaoProvider = sOStatusDaoProvider;
  }

  @Override
  public SOStatusRepository get() {
    // The executors are obtained before the DAO because arguments are evaluated left to right. Any
    // failure in either provider surfaces here before the module method is reached.
    return proxySOStatusRepository(module, appExecutorsProvider.get(), sOStatusDaoProvider.get());
  }

  public static LocalDBModule_SOStatusRepositoryFactory create(LocalDBModule module,
      Provider<AppExecutors> appExecutorsProvider, Provider<SOStatusDao> sOStatusDaoProvider) {
    return new LocalDBModule_SOStatusRepositoryFactory(module, appExecutorsProvider, sOStatusDaoProvider);
  }

  public static SOStatusRepository proxySOStatusRepository(LocalDBModule instance,
      AppExecutors appExecutors, SOStatusDao sOStatusDao) {
    // Static and usable without a factory. A null result is rejected with a NullPointerException
    // carrying this message.
    return Preconditions.checkNotNull(instance.provideSOStatusRepository(appExecutors, sOStatusDao), "Cannot return null from a non-@Nullable @Provides method");
  }
}
