/*
 * Gives Dagger a CabinetDao: get() resolves a DB and hands it, with the held DBModule, to
 * proxyProvidesCabinetDao, which invokes provideCabinetDao and insists on a non-null result.
 */
package com.misavex.tadbirsoapp.di.module;

import com.misavex.tadbirsoapp.data.local.dao.CabinetDao;
import com.misavex.tadbirsoapp.data.local.repository.DB;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DBModule_ProvidesCabinetDaoFactory implements Factory<CabinetDao> {
  /**
   * The module whose provideCabinetDao method does the actual DAO creation; this factory only
   * supplies its DB argument and checks the return.
   */
  private final DBModule module;

  private final Provider<DB> dbProvider;

  public DBModule_ProvidesCabinetDaoFactory(DBModule module, Provider<DB> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public CabinetDao get() {
    return proxyProvidesCabinetDao(module, dbProvider.get());
  }

  public static DBModule_ProvidesCabinetDaoFactory create(DBModule module,
      Provider<DB> dbProvider) {
    return new DBModule_ProvidesCabinetDaoFactory(module, dbProvider);
  }

  public static CabinetDao proxyProvidesCabinetDao(DBModule instance, DB db) {
    return Preconditions.checkNotNull(instance.provideCabinetDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
