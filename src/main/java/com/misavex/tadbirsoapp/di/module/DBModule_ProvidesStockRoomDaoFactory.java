/*
 * Produces a StockRoomDao on demand: the DB comes from the injected provider, the module's
 * provideStockRoomDao turns it into the DAO, and a null result is refused.
 */
package com.misavex.tadbirsoapp.di.module;

import com.misavex.tadbirsoapp.data.local.dao.StockRoomDao;
import com.misavex.tadbirsoapp.data.local.repository.DB;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DBModule_ProvidesStockRoomDaoFactory implements Factory<StockRoomDao> {
  private final DBModule module;

  private final Provider<DB> dbProvider;

  public DBModule_ProvidesStockRoomDaoFactory(DBModule module, Provider<DB> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public StockRoomDao get() {
    // The DB provider is queried on every call; the factory itself stores no DAO.
    return proxyProvidesStockRoomDao(module, dbProvider.get());
  }

  public static DBModule_ProvidesStockRoomDaoFactory create(
      DBModule module, Provider<DB> dbProvider) {
    return new DBModule_ProvidesStockRoomDaoFactory(module, dbProvider);
  }

  public static StockRoomDao proxyProvidesStockRoomDao(DBModule instance, DB db) {
    // Also usable without a factory instance, given a module and a DB directly; a null from the
    // module throws NullPointerException.
    return Preconditions.checkNotNull(
        instance.provideStockRoomDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
