/*
 * Turns an AppExecutors and an InvSPDao, both looked up through providers each time get() runs,
 * into an InvSPRepository via DBModule.provideInvSPRepository. The factory has no cache of its
 * own. Any reuse of the repository depends on the scoping of the providers and the module, and a
 * null result is rejected.
 */
package com.misavex.tadbirsoapp.di.module;

import com.misavex.tadbirsoapp.data.local.dao.InvSPDao;
import com.misavex.tadbirsoapp.data.local.repository.InvSPRepository;
import com.misavex.tadbirsoapp.util.app.AppExecutors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DBModule_InvSPRepositoryFactory implements Factory<InvSPRepository> {
  private final DBModule module;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<InvSPDao> invSPDaoProvider;

  /**
   * The providers are kept unresolved, so the constructor creates no executors or DAO.
   */
  public DBModule_InvSPRepositoryFactory(DBModule module,
      Provider<AppExecutors> appExecutorsProvider, Provider<InvSPDao> invSPDaoProvider) {
    this.module = module;
    this.appExecutorsProvider = appExecutorsProvider;
    this.invSPDaoProvider = invSPDaoProvider;
  }

  @Override
  public InvSPRepository get() {
    return proxyInvSPRepository(module, appExecutorsProvider.get(), invSPDaoProvider.get());
  }

  public static DBModule_InvSPRepositoryFactory create(DBModule module,
      Provider<AppExecutors> appExecutorsProvider, Provider<InvSPDao> invSPDaoProvider) {
    return new DBModule_InvSPRepositoryFactory(module, appExecutorsProvider, invSPDaoProvider);
  }

  public static InvSPRepository proxyInvSPRepository(DBModule instance,
      AppExecutors appExecutors, InvSPDao invSPDao) {
    // This is the single point where the module method runs, and a null result throws
    // NullPointerException with this text.
    return Preconditions.checkNotNull(instance.provideInvSPRepository(appExecutors, invSPDao), "Cannot return null from a non-@Nullable @Provides method");
  }
}
