/*
 * Supplies a UserServiceLoginDao for injection: each get pulls a DB from the provider and asks the
 * module's provideUserServiceLoginDao for the DAO, failing on null.
 */
package com.misavex.tadbirsoapp.di.module;

import com.misavex.tadbirsoapp.data.local.dao.UserServiceLoginDao;
import com.misavex.tadbirsoapp.data.local.repository.DB;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DBModule_ProvidesUserServiceLoginDaoFactory
    implements Factory<UserServiceLoginDao> {
  private final DBModule module;

  private final Provider<DB> dbProvider;

  public DBModule_ProvidesUserServiceLoginDaoFactory(DBModule module, Provider<DB> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public UserServiceLoginDao get() {
    // No caching: repeated calls fetch the DB and rerun the module method every time.
    return proxyProvidesUserServiceLoginDao(module, dbProvider.get());
  }

  public static DBModule_ProvidesUserServiceLoginDaoFactory create(
      DBModule module, Provider<DB> dbProvider) {
    return new DBModule_ProvidesUserServiceLoginDaoFactory(module, dbProvider);
  }

  public static UserServiceLoginDao proxyProvidesUserServiceLoginDao(DBModule instance, DB db) {
    // Throws NullPointerException with this message if the module method yields null, so a missing
    // DAO fails here instead of later at its first use.
    return Preconditions.checkNotNull(
        instance.provideUserServiceLoginDao(db),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
