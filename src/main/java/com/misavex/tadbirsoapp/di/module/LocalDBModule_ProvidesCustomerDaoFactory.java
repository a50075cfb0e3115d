/*
 * Yields a CustomerDao by fetching a DB from the stored provider and handing it to
 * LocalDBModule.provideCustomerDao. The result is null-checked before it is returned. Each get
 * call rebuilds the DAO through the module, since this class keeps no cached instance.
 */
package com.misavex.tadbirsoapp.di.module;

import com.misavex.tadbirsoapp.data.local.dao.CustomerDao;
import com.misavex.tadbirsoapp.data.local.repository.DB;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalDBModule_ProvidesCustomerDaoFactory implements Factory<CustomerDao> {
  private final LocalDBModule module;

  private final Provider<DB> dbProvider;

  public LocalDBModule_ProvidesCustomerDaoFactory(LocalDBModule module, Provider<DB> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public CustomerDao get() {
    // The provider is consulted on each call, so the DB passed in is whatever it supplies at that
    // moment.
    return proxyProvidesCustomerDao(module, dbProvider.get());
  }

  public static LocalDBModule_ProvidesCustomerDaoFactory create(LocalDBModule module,
      Provider<DB> dbProvider) {
    return new LocalDBModule_ProvidesCustomerDaoFactory(module, dbProvider);
  }

  public static CustomerDao proxyProvidesCustomerDao(LocalDBModule instance, DB db) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideCustomerDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
