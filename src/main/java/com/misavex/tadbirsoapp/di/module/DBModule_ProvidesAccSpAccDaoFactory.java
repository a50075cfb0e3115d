/*
 * Produces an AccSpAccDao on each get() by passing the DB from its provider to
 * DBModule.provideAccSpAccDao. This factory needs only the DB, with no executors. The proxy is
 * named ProvidesAccSpAccDao, but the module method it calls is provideAccSpAccDao.
 */
package com.misavex.tadbirsoapp.di.module;

import com.misavex.tadbirsoapp.data.local.dao.AccSpAccDao;
import com.misavex.tadbirsoapp.data.local.repository.DB;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DBModule_ProvidesAccSpAccDaoFactory implements Factory<AccSpAccDao> {
  private final DBModule module;

  private final Provider<DB> dbProvider;

  public DBModule_ProvidesAccSpAccDaoFactory(DBModule module, Provider<DB> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public AccSpAccDao get() {
    // The DB provider is asked on every call; this factory keeps no DAO itself.
    return proxyProvidesAccSpAccDao(module, dbProvider.get());
  }

  public static DBModule_ProvidesAccSpAccDaoFactory create(DBModule module, Provider<DB> dbProvider) {
    return new DBModule_ProvidesAccSpAccDaoFactory(module, dbProvider);
  }

  public static AccSpAccDao proxyProvidesAccSpAccDao(DBModule instance, DB db) {
    // A null DAO from the module throws NullPointerException here.
    return Preconditions.checkNotNull(instance.provideAccSpAccDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
