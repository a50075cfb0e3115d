/*
 * Supplies a DBAgentRepository by pulling an AppExecutors and a DB from their providers and
 * passing both to DBModule.provideDBAgentRepository. Unlike most sibling factories, it takes the
 * DB itself rather than a DAO. It caches nothing, so each get() asks both providers and the module
 * again.
 */
package com.misavex.tadbirsoapp.di.module;

import com.misavex.tadbirsoapp.data.local.repository.DB;
import com.misavex.tadbirsoapp.data.local.repository.DBAgentRepository;
import com.misavex.tadbirsoapp.util.app.AppExecutors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DBModule_DbAgentRepositoryFactory implements Factory<DBAgentRepository> {
  private final DBModule module;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<DB> dbProvider;

  public DBModule_DbAgentRepositoryFactory(DBModule module,
      Provider<AppExecutors> appExecutorsProvider, Provider<DB> dbProvider) {
    this.module = module;
    this.appExecutorsProvider = appExecutorsProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public DBAgentRepository get() {
    // The providers are resolved only here, not in the constructor, so building the factory sets
    // up no executors or database. Java evaluates the arguments left to right, so the executors
    // are requested before the DB.
    return proxyDbAgentRepository(module, appExecutorsProvider.get(), dbProvider.get());
  }

  public static DBModule_DbAgentRepositoryFactory create(DBModule module,
      Provider<AppExecutors> appExecutorsProvider, Provider<DB> dbProvider) {
    return new DBModule_DbAgentRepositoryFactory(module, appExecutorsProvider, dbProvider);
  }

  public static DBAgentRepository proxyDbAgentRepository(DBModule instance,
      AppExecutors appExecutors, DB db) {
    // If the module method returns null, checkNotNull throws NullPointerException with this
    // message instead of letting null reach an injection site.
    return Preconditions.checkNotNull(instance.provideDBAgentRepository(appExecutors, db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
