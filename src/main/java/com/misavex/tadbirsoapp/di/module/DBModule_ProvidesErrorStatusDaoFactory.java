/*
 * Makes ErrorStatusDao available to Dagger: the held DBModule builds it from a DB that get() draws
 * from dbProvider, and the result passes a null check before it is returned.
 */
package com.misavex.tadbirsoapp.di.module;

import com.misavex.tadbirsoapp.data.local.dao.ErrorStatusDao;
import com.misavex.tadbirsoapp.data.local.repository.DB;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DBModule_ProvidesErrorStatusDaoFactory implements Factory<ErrorStatusDao> {
  private final DBModule module;

  private final Provider<DB> dbProvider;

  public DBModule_ProvidesErrorStatusDaoFactory(DBModule module, Provider<DB> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public ErrorStatusDao get() {
    return proxyProvidesErrorStatusDao(module, dbProvider.get());
  }

  public static DBModule_ProvidesErrorStatusDaoFactory create(DBModule module,
      Provider<DB> dbProvider) {
    return new DBModule_ProvidesErrorStatusDaoFactory(module, dbProvider);
  }

  /**
   * A null from provideErrorStatusDao throws a NullPointerException with the message given here,
   * so a missing DAO fails at the point of injection.
   */
  public static ErrorStatusDao proxyProvidesErrorStatusDao(DBModule instance, DB db) {
    return Preconditions.checkNotNull(instance.provideErrorStatusDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
