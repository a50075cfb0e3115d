/*
 * Wires CustomerAndUserDao into Dagger: the factory keeps a DBModule and a Provider<DB>, and get()
 * combines them by calling provideCustomerAndUserDao on the module with a newly requested DB.
 */
package com.misavex.tadbirsoapp.di.module;

import com.misavex.tadbirsoapp.data.local.dao.CustomerAndUserDao;
import com.misavex.tadbirsoapp.data.local.repository.DB;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DBModule_ProvidesCustomerAndUserDaoFactory implements Factory<CustomerAndUserDao> {
  private final DBModule module;

  private final Provider<DB> dbProvider;

  public DBModule_ProvidesCustomerAndUserDaoFactory(DBModule module, Provider<DB> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  /**
   * The DB argument is evaluated first, so if dbProvider throws, the module method is never
   * called; a null DAO from the module throws a NullPointerException in the proxy.
   */
  @Override
  public CustomerAndUserDao get() {
    return proxyProvidesCustomerAndUserDao(module, dbProvider.get());
  }

  public static DBModule_ProvidesCustomerAndUserDaoFactory create(DBModule module,
      Provider<DB> dbProvider) {
    return new DBModule_ProvidesCustomerAndUserDaoFactory(module, dbProvider);
  }

  public static CustomerAndUserDao proxyProvidesCustomerAndUserDao(DBModule instance, DB db) {
    return Preconditions.checkNotNull(instance.provideCustomerAndUserDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
