/*
 * Supplies StockRoomDao to dependents by fetching a DB from the injected provider and delegating
 * construction to LocalDBModule.provideStockRoomDao.
 */
package com.misavex.tadbirsoapp.di.module;

import com.misavex.tadbirsoapp.data.local.dao.StockRoomDao;
import com.misavex.tadbirsoapp.data.local.repository.DB;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalDBModule_ProvidesStockRoomDaoFactory implements Factory<StockRoomDao> {
  private final LocalDBModule module;

  private final Provider<DB> dbProvider;

  public LocalDBModule_ProvidesStockRoomDaoFactory(LocalDBModule module, Provider<DB> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public StockRoomDao get() {
    return proxyProvidesStockRoomDao(module, dbProvider.get());
  }

  public static LocalDBModule_ProvidesStockRoomDaoFactory create(LocalDBModule module,
      Provider<DB> dbProvider) {
    return new LocalDBModule_ProvidesStockRoomDaoFactory(module, dbProvider);
  }

  public static StockRoomDao proxyProvidesStockRoomDao(LocalDBModule instance, DB db) {
    // This is the static entry point that get() uses. A null from provideStockRoomDao becomes a
    // NullPointerException with this message, so callers of get() can rely on receiving a non-null
    // DAO.
    return Preconditions.checkNotNull(instance.provideStockRoomDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
