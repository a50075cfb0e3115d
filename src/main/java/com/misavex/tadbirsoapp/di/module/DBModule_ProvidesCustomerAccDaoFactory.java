/*
 * Supplies CustomerAccDao to the injector: get() pulls a DB from dbProvider, and the static proxy
 * calls DBModule.provideCustomerAccDao on the held module with it.
 */
package com.misavex.tadbirsoapp.di.module;

import com.misavex.tadbirsoapp.data.local.dao.CustomerAccDao;
import com.misavex.tadbirsoapp.data.local.repository.DB;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DBModule_ProvidesCustomerAccDaoFactory implements Factory<CustomerAccDao> {
  private final DBModule module;

  private final Provider<DB> dbProvider;

  public DBModule_ProvidesCustomerAccDaoFactory(DBModule module, Provider<DB> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public CustomerAccDao get() {
    return proxyProvidesCustomerAccDao(module, dbProvider.get());
  }

  public static DBModule_ProvidesCustomerAccDaoFactory create(DBModule module,
      Provider<DB> dbProvider) {
    return new DBModule_ProvidesCustomerAccDaoFactory(module, dbProvider);
  }

  /**
   * Preconditions.checkNotNull turns a null DAO into a NullPointerException with the message
   * shown, so a module method returning null fails at injection time.
   */
  public static CustomerAccDao proxyProvidesCustomerAccDao(DBModule instance, DB db) {
    return Preconditions.checkNotNull(instance.provideCustomerAccDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
