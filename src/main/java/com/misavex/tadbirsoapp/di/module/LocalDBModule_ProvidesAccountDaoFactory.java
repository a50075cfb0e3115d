/*
 * Supplies an AccountDao by taking a DB from the stored provider and passing it to
 * LocalDBModule.provideAccountDao. A null result is rejected. Nothing is cached here, so each get
 * call repeats the provider lookup and the module call.
 */
package com.misavex.tadbirsoapp.di.module;

import com.misavex.tadbirsoapp.data.local.dao.AccountDao;
import com.misavex.tadbirsoapp.data.local.repository.DB;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalDBModule_ProvidesAccountDaoFactory implements Factory<AccountDao> {
  private final LocalDBModule module;

  private final Provider<DB> dbProvider;

  public LocalDBModule_ProvidesAccountDaoFactory(LocalDBModule module, Provider<DB> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public AccountDao get() {
    // The DB is pulled from the provider only when get runs, not at construction, so the DAO is
    // built from whatever DB the provider yields at that moment.
    return proxyProvidesAccountDao(module, dbProvider.get());
  }

  public static LocalDBModule_ProvidesAccountDaoFactory create(LocalDBModule module,
      Provider<DB> dbProvider) {
    return new LocalDBModule_ProvidesAccountDaoFactory(module, dbProvider);
  }

  public static AccountDao proxyProvidesAccountDao(LocalDBModule instance, DB db) {
    // checkNotNull throws a NullPointerException with this message when the module returns null,
    // so callers of get never see a null AccountDao.
    return Preconditions.checkNotNull(instance.provideAccountDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
