/*
 * Provides ApiServiceInfoDao to the dependency graph by delegating to
 * DBModule.provideApiServiceInfoDao with a DB obtained from the injected Provider<DB>.
 */
package com.misavex.tadbirsoapp.di.module;

import com.misavex.tadbirsoapp.data.local.dao.ApiServiceInfoDao;
import com.misavex.tadbirsoapp.data.local.repository.DB;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DBModule_ProvidesApiServiceInfoDaoFactory implements Factory<ApiServiceInfoDao> {
  private final DBModule module;

  private final Provider<DB> dbProvider;

  public DBModule_ProvidesApiServiceInfoDaoFactory(DBModule module, Provider<DB> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  /**
   * Each invocation calls dbProvider.get() and the module method anew, since the factory keeps no
   * result of its own; any reuse comes from how the provider and module behave.
   */
  @Override
  public ApiServiceInfoDao get() {
    return proxyProvidesApiServiceInfoDao(module, dbProvider.get());
  }

  public static DBModule_ProvidesApiServiceInfoDaoFactory create(DBModule module,
      Provider<DB> dbProvider) {
    return new DBModule_ProvidesApiServiceInfoDaoFactory(module, dbProvider);
  }

  public static ApiServiceInfoDao proxyProvidesApiServiceInfoDao(DBModule instance, DB db) {
    return Preconditions.checkNotNull(instance.provideApiServiceInfoDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
