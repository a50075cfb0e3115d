/*
 * Produces a MerchInfoDao by passing the DB from dbProvider to DBModule.provideMerchInfoDao.
 * create() binds the module and its DB provider, and get() is the path the component uses. The
 * static proxy lets code that already holds a DB reach the module without a provider.
 */
package com.misavex.tadbirsoapp.di.module;

import com.misavex.tadbirsoapp.data.local.dao.MerchInfoDao;
import com.misavex.tadbirsoapp.data.local.repository.DB;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies a MerchInfoDao from DBModule. It holds no instance itself, so each get() calls the module
 * again with a fresh dbProvider lookup.
 */
public final class DBModule_ProvidesMerchInfoDaoFactory implements Factory<MerchInfoDao> {
  private final DBModule module;

  private final Provider<DB> dbProvider;

  public DBModule_ProvidesMerchInfoDaoFactory(DBModule module, Provider<DB> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public MerchInfoDao get() {
    return proxyProvidesMerchInfoDao(module, dbProvider.get());
  }

  public static DBModule_ProvidesMerchInfoDaoFactory create(DBModule module, Provider<DB> dbProvider) {
    return new DBModule_ProvidesMerchInfoDaoFactory(module, dbProvider);
  }

  public static MerchInfoDao proxyProvidesMerchInfoDao(DBModule instance, DB db) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message, so
    // get() never yields null.
    return Preconditions.checkNotNull(
        instance.provideMerchInfoDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
