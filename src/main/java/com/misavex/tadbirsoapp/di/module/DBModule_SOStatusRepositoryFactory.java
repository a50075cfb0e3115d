/*
 * Creates an SOStatusRepository for injection: the AppExecutors and SOStatusDao providers are
 * resolved inside get and both values go to the module's provideSOStatusRepository, whose result
 * must not be null.
 */
package com.misavex.tadbirsoapp.di.module;

import com.misavex.tadbirsoapp.data.local.dao.SOStatusDao;
import com.misavex.tadbirsoapp.data.local.repository.SOStatusRepository;
import com.misavex.tadbirsoapp.util.app.AppExecutors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DBModule_SOStatusRepositoryFactory implements Factory<SOStatusRepository> {
  private final DBModule module;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<SOStatusDao> sOStatusDaoProvider;

  public DBModule_SOStatusRepositoryFactory(
      DBModule module,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<SOStatusDao> sOStatusDaoProvider) {
    this.module = module;
    this.appExecutorsProvider = appExecutorsProvider;
    this.sOStatusDaoProvider = sOStatusDaoProvider;
  }

  @Override
  public SOStatusRepository get() {
    // Each call gets the executors, then the DAO, then calls the module; repeated calls repeat all
    // three steps.
    return proxySOStatusRepository(module, appExecutorsProvider.get(), sOStatusDaoProvider.get());
  }

  /**
   * Static counterpart of the constructor; it only wraps the given module and providers.
   */
  public static DBModule_SOStatusRepositoryFactory create(
      DBModule module,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<SOStatusDao> sOStatusDaoProvider) {
    return new DBModule_SOStatusRepositoryFactory(module, appExecutorsProvider, sOStatusDaoProvider);
  }

  public static SOStatusRepository proxySOStatusRepository(
      DBModule instance, AppExecutors appExecutors, SOStatusDao sOStatusDao) {
    // Converts a null from the module into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.provideSOStatusRepository(appExecutors, sOStatusDao),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
