/*
 * Resolves SalesOrderDao for the injection graph by asking the DB provider for a database and
 * passing it to LocalDBModule.provideSalesOrderDao.
 */
package com.misavex.tadbirsoapp.di.module;

import com.misavex.tadbirsoapp.data.local.dao.SalesOrderDao;
import com.misavex.tadbirsoapp.data.local.repository.DB;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalDBModule_ProvidesSalesOrderDaoFactory implements Factory<SalesOrderDao> {
  private final LocalDBModule module;

  private final Provider<DB> dbProvider;

  public LocalDBModule_ProvidesSalesOrderDaoFactory(LocalDBModule module, Provider<DB> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public SalesOrderDao get() {
    return proxyProvidesSalesOrderDao(module, dbProvider.get());
  }

  public static LocalDBModule_ProvidesSalesOrderDaoFactory create(LocalDBModule module,
      Provider<DB> dbProvider) {
    return new LocalDBModule_ProvidesSalesOrderDaoFactory(module, dbProvider);
  }

  /**
   * Used by get() and by any direct caller. If provideSalesOrderDao returns null, checkNotNull
   * throws a NullPointerException with the stated message, so no null DAO is ever handed out from
   * here.
   */
  public static SalesOrderDao proxyProvidesSalesOrderDao(LocalDBModule instance, DB db) {
    return Preconditions.checkNotNull(instance.provideSalesOrderDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
