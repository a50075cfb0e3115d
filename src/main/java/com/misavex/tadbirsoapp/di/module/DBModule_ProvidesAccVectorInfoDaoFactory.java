/*
 * Returns an AccVectorInfoDao by passing the DB taken from its provider to
 * DBModule.provideAccVectorInfoDao. The DB is its only dependency. Each get() repeats the lookup
 * because nothing is stored. The proxy is named ProvidesAccVectorInfoDao while the module method
 * is provideAccVectorInfoDao.
 */
package com.misavex.tadbirsoapp.di.module;

import com.misavex.tadbirsoapp.data.local.dao.AccVectorInfoDao;
import com.misavex.tadbirsoapp.data.local.repository.DB;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DBModule_ProvidesAccVectorInfoDaoFactory implements Factory<AccVectorInfoDao> {
  private final DBModule module;

  private final Provider<DB> dbProvider;

  public DBModule_ProvidesAccVectorInfoDaoFactory(DBModule module, Provider<DB> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public AccVectorInfoDao get() {
    // The DB is resolved only at this point, so building the factory does not open or create it.
    return proxyProvidesAccVectorInfoDao(module, dbProvider.get());
  }

  public static DBModule_ProvidesAccVectorInfoDaoFactory create(DBModule module,
      Provider<DB> dbProvider) {
    return new DBModule_ProvidesAccVectorInfoDaoFactory(module, dbProvider);
  }

  public static AccVectorInfoDao proxyProvidesAccVectorInfoDao(DBModule instance, DB db) {
    // If the module returns null, this fails with NullPointerException instead of handing out a
    // null DAO.
    return Preconditions.checkNotNull(instance.provideAccVectorInfoDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
