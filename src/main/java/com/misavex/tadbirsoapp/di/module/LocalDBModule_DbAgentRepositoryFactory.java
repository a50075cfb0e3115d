/*
 * Supplies a DBAgentRepository by passing an AppExecutors and a DB to
 * LocalDBModule.provideDBAgentRepository. Both inputs come from providers resolved only inside
 * get(), and checkNotNull rejects a null module result with a NullPointerException.
 */
package com.misavex.tadbirsoapp.di.module;

import com.misavex.tadbirsoapp.data.local.repository.DB;
import com.misavex.tadbirsoapp.data.local.repository.DBAgentRepository;
import com.misavex.tadbirsoapp.util.app.AppExecutors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalDBModule_DbAgentRepositoryFactory implements Factory<DBAgentRepository> {
  private final LocalDBModule module;

  private final Provider<AppExecutors> appExecutorsProvider;

  /**
   * Unlike its sibling factories, this one is handed the DB value itself rather than a single DAO
   * type.
   */
  private final Provider<DB> dbProvider;

  public LocalDBModule_DbAgentRepositoryFactory(LocalDBModule module,
      Provider<AppExecutors> appExecutorsProvider, Provider<DB> dbProvider) {
    this.module = module;
    this.appExecutorsProvider = appExecutorsProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public DBAgentRepository get() {
    // The module is invoked again on each call. Executors are fetched first, then the DB.
    return Preconditions.checkNotNull(module.provideDBAgentRepository(appExecutorsProvider.get(), dbProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LocalDBModule_DbAgentRepositoryFactory create(LocalDBModule module,
      Provider<AppExecutors> appExecutorsProvider, Provider<DB> dbProvider) {
    return new LocalDBModule_DbAgentRepositoryFactory(module, appExecutorsProvider, dbProvider);
  }

  /**
   * Lets a caller that already has both values skip the providers, keeping the same null rule.
   */
  public static DBAgentRepository proxyDbAgentRepository(LocalDBModule instance,
      AppExecutors appExecutors, DB db) {
    return Preconditions.checkNotNull(instance.provideDBAgentRepository(appExecutors, db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
