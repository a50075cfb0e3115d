/*
 * Builds a TablesStatusRepository by calling DBModule.provideTablesStatusRepository with an
 * AppExecutors and a TablesStatusDao. get() resolves both from providers on demand, while the
 * static proxy receives them as arguments; either way a null repository is rejected.
 */
package com.misavex.tadbirsoapp.di.module;

import com.misavex.tadbirsoapp.data.local.dao.TablesStatusDao;
import com.misavex.tadbirsoapp.data.local.repository.TablesStatusRepository;
import com.misavex.tadbirsoapp.util.app.AppExecutors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DBModule_TablesStatusRepositoryFactory implements Factory<TablesStatusRepository> {
  private final DBModule module;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<TablesStatusDao> tablesStatusDaoProvider;

  /**
   * Holds the module and the two providers exactly as passed, checking none of them for null, so a
   * missing one fails only in get().
   */
  public DBModule_TablesStatusRepositoryFactory(
      DBModule module,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<TablesStatusDao> tablesStatusDaoProvider) {
    this.module = module;
    this.appExecutorsProvider = appExecutorsProvider;
    this.tablesStatusDaoProvider = tablesStatusDaoProvider;
  }

  @Override
  public TablesStatusRepository get() {
    // Each call resolves the executors first and then the DAO, and invokes the module again with
    // no caching in this class. checkNotNull throws a NullPointerException with the message below
    // if the module returns null.
    return Preconditions.checkNotNull(
        module.provideTablesStatusRepository(appExecutorsProvider.get(), tablesStatusDaoProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DBModule_TablesStatusRepositoryFactory create(
      DBModule module,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<TablesStatusDao> tablesStatusDaoProvider) {
    return new DBModule_TablesStatusRepositoryFactory(module, appExecutorsProvider, tablesStatusDaoProvider);
  }

  /**
   * Calls the module with the supplied executors and DAO, bypassing providers entirely.
   */
  public static TablesStatusRepository proxyTablesStatusRepository(
      DBModule instance, AppExecutors executors, TablesStatusDao tablesStatusDao) {
    return Preconditions.checkNotNull(
        instance.provideTablesStatusRepository(executors, tablesStatusDao),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
