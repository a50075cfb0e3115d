/*
 * Builds the AccVsDetailDao binding for Dagger: get() resolves a DB through dbProvider, then the
 * static proxy calls DBModule.provideAccVsDetailDao with it.
 */
package com.misavex.tadbirsoapp.di.module;

import com.misavex.tadbirsoapp.data.local.dao.AccVsDetailDao;
import com.misavex.tadbirsoapp.data.local.repository.DB;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DBModule_ProvidesAccVsDetailDaoFactory implements Factory<AccVsDetailDao> {
  private final DBModule module;

  private final Provider<DB> dbProvider;

  public DBModule_ProvidesAccVsDetailDaoFactory(DBModule module, Provider<DB> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public AccVsDetailDao get() {
    return proxyProvidesAccVsDetailDao(module, dbProvider.get());
  }

  public static DBModule_ProvidesAccVsDetailDaoFactory create(DBModule module,
      Provider<DB> dbProvider) {
    return new DBModule_ProvidesAccVsDetailDaoFactory(module, dbProvider);
  }

  /**
   * Callable without a factory instance, given a module and a DB directly.
   * Preconditions.checkNotNull throws a NullPointerException carrying the message if the module
   * returns null, so callers never receive null.
   */
  public static AccVsDetailDao proxyProvidesAccVsDetailDao(DBModule instance, DB db) {
    return Preconditions.checkNotNull(instance.provideAccVsDetailDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
