/*
 * Produces BrokerDao instances by feeding a DB from dbProvider into DBModule.provideBrokerDao,
 * then failing with a NullPointerException if that method returns null.
 */
package com.misavex.tadbirsoapp.di.module;

import com.misavex.tadbirsoapp.data.local.dao.BrokerDao;
import com.misavex.tadbirsoapp.data.local.repository.DB;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DBModule_ProvidesBrokerDaoFactory implements Factory<BrokerDao> {
  private final DBModule module;

  private final Provider<DB> dbProvider;

  public DBModule_ProvidesBrokerDaoFactory(DBModule module, Provider<DB> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public BrokerDao get() {
    return proxyProvidesBrokerDao(module, dbProvider.get());
  }

  /**
   * Used where a factory object is needed; it only wraps the given module and provider and
   * resolves nothing until get() is called.
   */
  public static DBModule_ProvidesBrokerDaoFactory create(DBModule module,
      Provider<DB> dbProvider) {
    return new DBModule_ProvidesBrokerDaoFactory(module, dbProvider);
  }

  public static BrokerDao proxyProvidesBrokerDao(DBModule instance, DB db) {
    return Preconditions.checkNotNull(instance.provideBrokerDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
