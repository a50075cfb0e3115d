/*
 * Hands Dagger an AccountDao: get() takes a DB from dbProvider and passes it with the module to
 * proxyProvidesAccountDao, which calls DBModule.provideAccountDao.
 */
package com.misavex.tadbirsoapp.di.module;

import com.misavex.tadbirsoapp.data.local.dao.AccountDao;
import com.misavex.tadbirsoapp.data.local.repository.DB;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DBModule_ProvidesAccountDaoFactory implements Factory<AccountDao> {
  private final DBModule module;

  private final Provider<DB> dbProvider;

  public DBModule_ProvidesAccountDaoFactory(DBModule module, Provider<DB> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public AccountDao get() {
    return proxyProvidesAccountDao(module, dbProvider.get());
  }

  /**
   * Static way to build the factory; it does the same as calling the public constructor.
   */
  public static DBModule_ProvidesAccountDaoFactory create(DBModule module,
      Provider<DB> dbProvider) {
    return new DBModule_ProvidesAccountDaoFactory(module, dbProvider);
  }

  public static AccountDao proxyProvidesAccountDao(DBModule instance, DB db) {
    // A null from provideAccountDao stops here with a NullPointerException carrying this message
    // instead of reaching the injection target.
    return Preconditions.checkNotNull(instance.provideAccountDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
