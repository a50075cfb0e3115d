/*
 * Yields FiscalPeriodDao for injection: get() obtains a DB, then proxyProvidesFiscalPeriodDao
 * calls DBModule.provideFiscalPeriodDao with it and throws if the result is null.
 */
package com.misavex.tadbirsoapp.di.module;

import com.misavex.tadbirsoapp.data.local.dao.FiscalPeriodDao;
import com.misavex.tadbirsoapp.data.local.repository.DB;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DBModule_ProvidesFiscalPeriodDaoFactory implements Factory<FiscalPeriodDao> {
  private final DBModule module;

  /**
   * Queried on every get(); whether callers share one DB depends on the Provider passed to the
   * constructor, not on this factory.
   */
  private final Provider<DB> dbProvider;

  public DBModule_ProvidesFiscalPeriodDaoFactory(DBModule module, Provider<DB> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public FiscalPeriodDao get() {
    return proxyProvidesFiscalPeriodDao(module, dbProvider.get());
  }

  public static DBModule_ProvidesFiscalPeriodDaoFactory create(DBModule module,
      Provider<DB> dbProvider) {
    return new DBModule_ProvidesFiscalPeriodDaoFactory(module, dbProvider);
  }

  public static FiscalPeriodDao proxyProvidesFiscalPeriodDao(DBModule instance, DB db) {
    return Preconditions.checkNotNull(instance.provideFiscalPeriodDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
