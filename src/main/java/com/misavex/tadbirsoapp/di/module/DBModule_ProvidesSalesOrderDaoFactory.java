/*
 * Supplies a SalesOrderDao to the injector: get pulls a DB from its provider and hands it to the
 * module's provideSalesOrderDao through the static proxy, which rejects null.
 */
package com.misavex.tadbirsoapp.di.module;

import com.misavex.tadbirsoapp.data.local.dao.SalesOrderDao;
import com.misavex.tadbirsoapp.data.local.repository.DB;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DBModule_ProvidesSalesOrderDaoFactory implements Factory<SalesOrderDao> {
  private final DBModule module;

  private final Provider<DB> dbProvider;

  public DBModule_ProvidesSalesOrderDaoFactory(DBModule module, Provider<DB> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public SalesOrderDao get() {
    // Nothing is cached here; each call asks the provider again and reruns the module method.
    return proxyProvidesSalesOrderDao(module, dbProvider.get());
  }

  public static DBModule_ProvidesSalesOrderDaoFactory create(
      DBModule module, Provider<DB> dbProvider) {
    return new DBModule_ProvidesSalesOrderDaoFactory(module, dbProvider);
  }

  public static SalesOrderDao proxyProvidesSalesOrderDao(DBModule instance, DB db) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideSalesOrderDao(db),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
