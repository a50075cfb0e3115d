/*
 * Makes UserServiceLoginDao injectable. get() obtains a DB from the stored provider and hands it
 * to LocalDBModule.provideUserServiceLoginDao, whose result must be non-null.
 */
package com.misavex.tadbirsoapp.di.module;

import com.misavex.tadbirsoapp.data.local.dao.UserServiceLoginDao;
import com.misavex.tadbirsoapp.data.local.repository.DB;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalDBModule_ProvidesUserServiceLoginDaoFactory implements Factory<UserServiceLoginDao> {
  private final LocalDBModule module;

  private final Provider<DB> dbProvider;

  public LocalDBModule_ProvidesUserServiceLoginDaoFactory(LocalDBModule module,
      Provider<DB> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public UserServiceLoginDao get() {
    // No instance is kept between calls, so each get() repeats both the DB lookup and the module
    // call. Whether one DAO is shared depends on what the DB provider and the module method
    // return.
    return proxyProvidesUserServiceLoginDao(module, dbProvider.get());
  }

  public static LocalDBModule_ProvidesUserServiceLoginDaoFactory create(LocalDBModule module,
      Provider<DB> dbProvider) {
    return new LocalDBModule_ProvidesUserServiceLoginDaoFactory(module, dbProvider);
  }

  public static UserServiceLoginDao proxyProvidesUserServiceLoginDao(LocalDBModule instance,
      DB db) {
    return Preconditions.checkNotNull(instance.provideUserServiceLoginDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
