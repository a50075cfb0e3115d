/*
 * Supplies AccVsCCDao instances to Dagger by taking a DB from the injected provider and passing it
 * to DBModule.provideAccVsCCDao. get() does the fetch and forwards to the static proxy, which
 * rejects a null result.
 */
package com.misavex.tadbirsoapp.di.module;

import com.misavex.tadbirsoapp.data.local.dao.AccVsCCDao;
import com.misavex.tadbirsoapp.data.local.repository.DB;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DBModule_ProvidesAccVsCCDaoFactory implements Factory<AccVsCCDao> {
  private final DBModule module;

  private final Provider<DB> dbProvider;

  public DBModule_ProvidesAccVsCCDaoFactory(DBModule module, Provider<DB> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  /**
   * No instance is cached here: every call fetches a DB again and calls the module method again.
   */
  @Override
  public AccVsCCDao get() {
    return proxyProvidesAccVsCCDao(module, dbProvider.get());
  }

  public static DBModule_ProvidesAccVsCCDaoFactory create(DBModule module,
      Provider<DB> dbProvider) {
    return new DBModule_ProvidesAccVsCCDaoFactory(module, dbProvider);
  }

  public static AccVsCCDao proxyProvidesAccVsCCDao(DBModule instance, DB db) {
    return Preconditions.checkNotNull(instance.provideAccVsCCDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
