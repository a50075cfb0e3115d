/*
 * Supplies a FiscalPeriodDao by obtaining a DB from the stored provider and calling
 * LocalDBModule.provideFiscalPeriodDao with it. Get delegates to the static proxy, which also
 * null-checks the result. No instance is remembered between calls, so each request reaches the
 * module again.
 */
package com.misavex.tadbirsoapp.di.module;

import com.misavex.tadbirsoapp.data.local.dao.FiscalPeriodDao;
import com.misavex.tadbirsoapp.data.local.repository.DB;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalDBModule_ProvidesFiscalPeriodDaoFactory implements Factory<FiscalPeriodDao> {
  private final LocalDBModule module;

  private final Provider<DB> dbProvider;

  public LocalDBModule_ProvidesFiscalPeriodDaoFactory(LocalDBModule module, Provider<DB> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public FiscalPeriodDao get() {
    // The DB is taken from the provider on each call; deferring it means construction of the
    // factory never touches the DB.
    return proxyProvidesFiscalPeriodDao(module, dbProvider.get());
  }

  public static LocalDBModule_ProvidesFiscalPeriodDaoFactory create(LocalDBModule module,
      Provider<DB> dbProvider) {
    return new LocalDBModule_ProvidesFiscalPeriodDaoFactory(module, dbProvider);
  }

  public static FiscalPeriodDao proxyProvidesFiscalPeriodDao(LocalDBModule instance, DB db) {
    // A null from provideFiscalPeriodDao raises a NullPointerException with this message rather
    // than returning null.
    return Preconditions.checkNotNull(instance.provideFiscalPeriodDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
