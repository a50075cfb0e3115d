/*
 * Builds an SPStatusRepository on demand from AppExecutors and an SPStatusDao, each taken from its
 * provider inside get and handed to the module's provideSPStatusRepository, with null results
 * refused.
 */
package com.misavex.tadbirsoapp.di.module;

import com.misavex.tadbirsoapp.data.local.dao.SPStatusDao;
import com.misavex.tadbirsoapp.data.local.repository.SPStatusRepository;
import com.misavex.tadbirsoapp.util.app.AppExecutors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DBModule_SPStatusRepositoryFactory implements Factory<SPStatusRepository> {
  private final DBModule module;

  private final Provider<AppExecutors> appExecutorsProvider;

  /**
   * Resolved only when get runs, which defers asking for the DAO until a repository is requested.
   */
  private final Provider<SPStatusDao> sPStatusDaoProvider;

  public DBModule_SPStatusRepositoryFactory(
      DBModule module,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<SPStatusDao> sPStatusDaoProvider) {
    this.module = module;
    this.appExecutorsProvider = appExecutorsProvider;
    this.sPStatusDaoProvider = sPStatusDaoProvider;
  }

  @Override
  public SPStatusRepository get() {
    // The executors are obtained before the DAO because arguments evaluate left to right; nothing
    // is cached across calls.
    return proxySPStatusRepository(module, appExecutorsProvider.get(), sPStatusDaoProvider.get());
  }

  public static DBModule_SPStatusRepositoryFactory create(
      DBModule module,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<SPStatusDao> sPStatusDaoProvider) {
    return new DBModule_SPStatusRepositoryFactory(module, appExecutorsProvider, sPStatusDaoProvider);
  }

  public static SPStatusRepository proxySPStatusRepository(
      DBModule instance, AppExecutors appExecutors, SPStatusDao sPStatusDao) {
    // Null from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.provideSPStatusRepository(appExecutors, sPStatusDao),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
