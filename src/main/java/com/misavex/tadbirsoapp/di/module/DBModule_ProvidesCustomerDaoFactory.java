/*
 * Produces CustomerDao for injection by forwarding a DB from dbProvider to
 * DBModule.provideCustomerDao; a null result raises a NullPointerException instead of being
 * returned.
 */
package com.misavex.tadbirsoapp.di.module;

import com.misavex.tadbirsoapp.data.local.dao.CustomerDao;
import com.misavex.tadbirsoapp.data.local.repository.DB;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DBModule_ProvidesCustomerDaoFactory implements Factory<CustomerDao> {
  private final DBModule module;

  private final Provider<DB> dbProvider;

  public DBModule_ProvidesCustomerDaoFactory(DBModule module, Provider<DB> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public CustomerDao get() {
    return proxyProvidesCustomerDao(module, dbProvider.get());
  }

  /**
   * Static builder that captures the module and provider without calling either, so no DB or DAO
   * is created until get() runs.
   */
  public static DBModule_ProvidesCustomerDaoFactory create(DBModule module,
      Provider<DB> dbProvider) {
    return new DBModule_ProvidesCustomerDaoFactory(module, dbProvider);
  }

  public static CustomerDao proxyProvidesCustomerDao(DBModule instance, DB db) {
    return Preconditions.checkNotNull(instance.provideCustomerDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
