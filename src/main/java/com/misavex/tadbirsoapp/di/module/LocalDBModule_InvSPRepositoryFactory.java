/*
 * Returns an InvSPRepository by handing an AppExecutors and an InvSPDao, each taken from its
 * provider during get(), to LocalDBModule.provideInvSPRepository. Nothing is resolved at
 * construction. A null repository from the module is turned into a NullPointerException.
 */
package com.misavex.tadbirsoapp.di.module;

import com.misavex.tadbirsoapp.data.local.dao.InvSPDao;
import com.misavex.tadbirsoapp.data.local.repository.InvSPRepository;
import com.misavex.tadbirsoapp.util.app.AppExecutors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalDBModule_InvSPRepositoryFactory implements Factory<InvSPRepository> {
  private final LocalDBModule module;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<InvSPDao> invSPDaoProvider;

  public LocalDBModule_InvSPRepositoryFactory(LocalDBModule module,
      Provider<AppExecutors> appExecutorsProvider, Provider<InvSPDao> invSPDaoProvider) {
    this.module = module;
    this.appExecutorsProvider = appExecutorsProvider;
    this.invSPDaoProvider = invSPDaoProvider;
  }

  @Override
  public InvSPRepository get() {
    // The executors provider is queried before the InvSPDao provider. Each call reaches the module
    // again, because this class caches nothing.
    return Preconditions.checkNotNull(module.provideInvSPRepository(appExecutorsProvider.get(), invSPDaoProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LocalDBModule_InvSPRepositoryFactory create(LocalDBModule module,
      Provider<AppExecutors> appExecutorsProvider, Provider<InvSPDao> invSPDaoProvider) {
    return new LocalDBModule_InvSPRepositoryFactory(module, appExecutorsProvider, invSPDaoProvider);
  }

  /**
   * Static route for already resolved dependencies. It skips the providers but keeps the null
   * check.
   */
  public static InvSPRepository proxyInvSPRepository(LocalDBModule instance,
      AppExecutors appExecutors, InvSPDao invSPDao) {
    return Preconditions.checkNotNull(instance.provideInvSPRepository(appExecutors, invSPDao), "Cannot return null from a non-@Nullable @Provides method");
  }
}
