/*
 * Connects the DB to a BinAppendixDao for Dagger: get() uses the stored module and DB provider and
 * forwards to a static proxy that checks the result for null.
 */
package com.misavex.tadbirsoapp.di.module;

import com.misavex.tadbirsoapp.data.local.dao.BinAppendixDao;
import com.misavex.tadbirsoapp.data.local.repository.DB;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DBModule_ProvidesBinAppendixDaoFactory implements Factory<BinAppendixDao> {
  private final DBModule module;

  private final Provider<DB> dbProvider;

  public DBModule_ProvidesBinAppendixDaoFactory(DBModule module, Provider<DB> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public BinAppendixDao get() {
    return proxyProvidesBinAppendixDao(module, dbProvider.get());
  }

  public static DBModule_ProvidesBinAppendixDaoFactory create(DBModule module,
      Provider<DB> dbProvider) {
    return new DBModule_ProvidesBinAppendixDaoFactory(module, dbProvider);
  }

  /**
   * Order is fixed: the DB is resolved before provideBinAppendixDao runs, and a null return throws
   * rather than being injected.
   */
  public static BinAppendixDao proxyProvidesBinAppendixDao(DBModule instance, DB db) {
    return Preconditions.checkNotNull(instance.provideBinAppendixDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
