/*
 * Produces a BinAppendixDao by fetching a DB from the stored provider and giving it to
 * LocalDBModule.provideBinAppendixDao. The static create and the constructor build the same
 * object. The result is null-checked, and nothing is memoised, so repeated get calls each rerun
 * the provider and the module.
 */
package com.misavex.tadbirsoapp.di.module;

import com.misavex.tadbirsoapp.data.local.dao.BinAppendixDao;
import com.misavex.tadbirsoapp.data.local.repository.DB;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalDBModule_ProvidesBinAppendixDaoFactory implements Factory<BinAppendixDao> {
  private final LocalDBModule module;

  private final Provider<DB> dbProvider;

  public LocalDBModule_ProvidesBinAppendixDaoFactory(LocalDBModule module, Provider<DB> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public BinAppendixDao get() {
    // The DB comes from the provider at call time, so its lookup is deferred until a
    // BinAppendixDao is actually requested.
    return proxyProvidesBinAppendixDao(module, dbProvider.get());
  }

  public static LocalDBModule_ProvidesBinAppendixDaoFactory create(LocalDBModule module,
      Provider<DB> dbProvider) {
    return new LocalDBModule_ProvidesBinAppendixDaoFactory(module, dbProvider);
  }

  public static BinAppendixDao proxyProvidesBinAppendixDao(LocalDBModule instance, DB db) {
    // Throws a NullPointerException with this message when the module hands back null.
    return Preconditions.checkNotNull(instance.provideBinAppendixDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
