/*
 * Provides DetailAccDao by handing a DB obtained from dbProvider to DBModule.provideDetailAccDao.
 * get() is the instance entry point, and a static proxy makes the call and does the null check.
 */
package com.misavex.tadbirsoapp.di.module;

import com.misavex.tadbirsoapp.data.local.dao.DetailAccDao;
import com.misavex.tadbirsoapp.data.local.repository.DB;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DBModule_ProvidesDetailAccDaoFactory implements Factory<DetailAccDao> {
  private final DBModule module;

  private final Provider<DB> dbProvider;

  public DBModule_ProvidesDetailAccDaoFactory(DBModule module, Provider<DB> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  /**
   * No caching happens in this class; repeated calls request another DB and call the module method
   * again.
   */
  @Override
  public DetailAccDao get() {
    return proxyProvidesDetailAccDao(module, dbProvider.get());
  }

  public static DBModule_ProvidesDetailAccDaoFactory create(DBModule module,
      Provider<DB> dbProvider) {
    return new DBModule_ProvidesDetailAccDaoFactory(module, dbProvider);
  }

  public static DetailAccDao proxyProvidesDetailAccDao(DBModule instance, DB db) {
    return Preconditions.checkNotNull(instance.provideDetailAccDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
