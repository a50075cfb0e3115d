/*
 * Builds an AccSpAccRepository on demand: get() takes the current executors and DAO from their
 * providers, passes them to the module's provideAccSpAccRepository, and fails fast if that returns
 * null. create() builds the factory from the same three inputs.
 */
package com.misavex.tadbirsoapp.di.module;

import com.misavex.tadbirsoapp.data.local.dao.AccSpAccDao;
import com.misavex.tadbirsoapp.data.local.repository.AccSpAccRepository;
import com.misavex.tadbirsoapp.util.app.AppExecutors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DBModule_AccSpAccRepositoryFactory implements Factory<AccSpAccRepository> {
  private final DBModule module;
  private final Provider<AppExecutors> appExecutorsProvider;
  private final Provider<AccSpAccDao> accSpAccDaoProvider;

  public DBModule_AccSpAccRepositoryFactory(DBModule module, Provider<AppExecutors> appExecutorsProvider, Provider<AccSpAccDao> accSpAccDaoProvider) {
    this.module = module;
    this.appExecutorsProvider = appExecutorsProvider;
    this.accSpAccDaoProvider = accSpAccDaoProvider;
  }

  @Override
  public AccSpAccRepository get() {
    // The factory itself keeps nothing, so each call reaches the module again and builds a new
    // DataSource; sharing one instance needs a caching wrapper around this factory.
    return proxyAccSpAccRepository(module, appExecutorsProvider.get(), accSpAccDaoProvider.get());
  }

  public static DBModule_AccSpAccRepositoryFactory create(DBModule module, Provider<AppExecutors> appExecutorsProvider, Provider<AccSpAccDao> accSpAccDaoProvider) {
    return new DBModule_AccSpAccRepositoryFactory(module, appExecutorsProvider, accSpAccDaoProvider);
  }

  /**
   * checkNotNull throws a NullPointerException carrying this message when the module returns null.
   */
  public static AccSpAccRepository proxyAccSpAccRepository(DBModule instance, AppExecutors appExecutors, AccSpAccDao accSpAccDao) {
    return Preconditions.checkNotNull(instance.provideAccSpAccRepository(appExecutors, accSpAccDao), "Cannot return null from a non-@Nullable @Provides method");
  }
}
