/*
 * Supplies a MerchStockDao by handing the DB from dbProvider to DBModule.provideMerchStockDao. The
 * component calls get() on the factory that create() builds. proxyProvidesMerchStockDao makes the
 * same module call for callers that already hold the DB.
 */
package com.misavex.tadbirsoapp.di.module;

import com.misavex.tadbirsoapp.data.local.dao.MerchStockDao;
import com.misavex.tadbirsoapp.data.local.repository.DB;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies a MerchStockDao from DBModule. It holds no instance itself, so each get() calls the module
 * again with a fresh dbProvider lookup.
 */
public final class DBModule_ProvidesMerchStockDaoFactory implements Factory<MerchStockDao> {
  private final DBModule module;

  private final Provider<DB> dbProvider;

  public DBModule_ProvidesMerchStockDaoFactory(DBModule module, Provider<DB> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public MerchStockDao get() {
    return proxyProvidesMerchStockDao(module, dbProvider.get());
  }

  public static DBModule_ProvidesMerchStockDaoFactory create(DBModule module, Provider<DB> dbProvider) {
    return new DBModule_ProvidesMerchStockDaoFactory(module, dbProvider);
  }

  public static MerchStockDao proxyProvidesMerchStockDao(DBModule instance, DB db) {
    // checkNotNull returns a non-null DAO unchanged and throws a NullPointerException with this
    // message if the module returns null.
    return Preconditions.checkNotNull(
        instance.provideMerchStockDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
