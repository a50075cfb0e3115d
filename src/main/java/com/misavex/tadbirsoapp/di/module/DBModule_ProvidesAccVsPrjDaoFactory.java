/*
 * Resolves AccVsPrjDao for injection by pairing the held DBModule with a DB taken from dbProvider
 * and returning what DBModule.provideAccVsPrjDao yields, unless that is null.
 */
package com.misavex.tadbirsoapp.di.module;

import com.misavex.tadbirsoapp.data.local.dao.AccVsPrjDao;
import com.misavex.tadbirsoapp.data.local.repository.DB;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DBModule_ProvidesAccVsPrjDaoFactory implements Factory<AccVsPrjDao> {
  private final DBModule module;

  /**
   * Read once per get() call, so how often a DB is built depends on the provider passed in, not on
   * this class.
   */
  private final Provider<DB> dbProvider;

  public DBModule_ProvidesAccVsPrjDaoFactory(DBModule module, Provider<DB> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public AccVsPrjDao get() {
    return proxyProvidesAccVsPrjDao(module, dbProvider.get());
  }

  public static DBModule_ProvidesAccVsPrjDaoFactory create(DBModule module,
      Provider<DB> dbProvider) {
    return new DBModule_ProvidesAccVsPrjDaoFactory(module, dbProvider);
  }

  public static AccVsPrjDao proxyProvidesAccVsPrjDao(DBModule instance, DB db) {
    return Preconditions.checkNotNull(instance.provideAccVsPrjDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
