/*
 * Produces a TablesStatusRepository through LocalDBModule.provideTablesStatusRepository, which
 * receives an AppExecutors and a TablesStatusDao. The create method and the constructor capture
 * the module and the two Providers. get then resolves both Providers and calls the module on each
 * use. proxyTablesStatusRepository offers the same call for arguments already in hand.
 */
package com.misavex.tadbirsoapp.di.module;

import com.misavex.tadbirsoapp.data.local.dao.TablesStatusDao;
import com.misavex.tadbirsoapp.data.local.repository.TablesStatusRepository;
import com.misavex.tadbirsoapp.util.app.AppExecutors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalDBModule_TablesStatusRepositoryFactory
        implements Factory<TablesStatusRepository> {

  private final LocalDBModule module;

  /**
   * Yields the executors passed as the first argument of provideTablesStatusRepository.
   */
  private final Provider<AppExecutors> appExecutorsProvider;

  /**
   * Yields the DAO passed as the second argument, and is requested only after the executors
   * provider has returned.
   */
  private final Provider<TablesStatusDao> tablesStatusDaoProvider;

  public LocalDBModule_TablesStatusRepositoryFactory(
          LocalDBModule module,
          Provider<AppExecutors> appExecutorsProvider,
          Provider<TablesStatusDao> tablesStatusDaoProvider) {
    this.module = module;
    this.appExecutorsProvider = appExecutorsProvider;
    this.tablesStatusDaoProvider=tablesStatusDaoProvider;
  }

  public static LocalDBModule_TablesStatusRepositoryFactory create(
          LocalDBModule module,
          Provider<AppExecutors> appExecutorsProvider,
          Provider<TablesStatusDao> tablesStatusDaoProvider) {
    // Gives exactly the object the public constructor would give, with the arguments stored
    // unchecked.
    return new LocalDBModule_TablesStatusRepositoryFactory(module, appExecutorsProvider,
            tablesStatusDaoProvider);
  }

  public static TablesStatusRepository proxyTablesStatusRepository(
          LocalDBModule instance,
          AppExecutors appExecutors,
          TablesStatusDao tablesStatusDao) {
    // Throws a NullPointerException instead of returning when the module method returns null.
    return Preconditions.checkNotNull(
            instance.provideTablesStatusRepository(appExecutors, tablesStatusDao),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TablesStatusRepository get() {
    // Every call goes back to both providers and the module, so this factory itself never reuses a
    // repository between calls.
    return Preconditions.checkNotNull(
            module.provideTablesStatusRepository(appExecutorsProvider.get(), tablesStatusDaoProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

}
