/*
 * Builds an SPStatusRepository by passing an AppExecutors and an SPStatusDao to
 * LocalDBModule.provideSPStatusRepository. A caller either builds a factory through create and
 * calls get, which draws both arguments from their Providers, or calls proxySPStatusRepository
 * with instances it already has. Both paths reject a null result.
 */
package com.misavex.tadbirsoapp.di.module;

import com.misavex.tadbirsoapp.data.local.dao.SPStatusDao;
import com.misavex.tadbirsoapp.data.local.repository.SPStatusRepository;
import com.misavex.tadbirsoapp.util.app.AppExecutors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalDBModule_SPStatusRepositoryFactory
    implements Factory<SPStatusRepository> {

  /**
   * Does the actual construction through its provide method; this factory keeps no repository of
   * its own.
   */
  private final LocalDBModule module;
  private final Provider<AppExecutors> appExecutorsProvider;
  private final Provider<SPStatusDao>spStatusDaoProvider;

  public LocalDBModule_SPStatusRepositoryFactory(
      LocalDBModule module,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<SPStatusDao> spStatusDaoProvider) {
    this.module = module;
    this.appExecutorsProvider = appExecutorsProvider;
    this.spStatusDaoProvider=spStatusDaoProvider;
  }

  public static LocalDBModule_SPStatusRepositoryFactory create(
      LocalDBModule module,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<SPStatusDao> spStatusDaoProvider) {
    return new LocalDBModule_SPStatusRepositoryFactory(module, appExecutorsProvider,
            spStatusDaoProvider);
  }

  public static SPStatusRepository proxySPStatusRepository(
      LocalDBModule instance,
      AppExecutors appExecutors,
      SPStatusDao spStatusDao) {
    // Throws NullPointerException carrying this message when the module returns null, so null
    // never reaches the caller through this path.
    return Preconditions.checkNotNull(
        instance.provideSPStatusRepository(appExecutors, spStatusDao),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SPStatusRepository get() {
    // Nothing is cached here: each call asks the executors provider and then the DAO provider
    // again, and runs the module method anew.
    return Preconditions.checkNotNull(
        module.provideSPStatusRepository(appExecutorsProvider.get(), spStatusDaoProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

}
