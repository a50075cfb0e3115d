/*
 * Provides a DetailAccDao through LocalDBModule.provideDetailAccDao, feeding it a DB taken from
 * the provider at request time. The static create method and the constructor are interchangeable
 * ways to bind the module and provider. No DAO is memoised, so each get call repeats the module
 * call.
 */
package com.misavex.tadbirsoapp.di.module;

import com.misavex.tadbirsoapp.data.local.dao.DetailAccDao;
import com.misavex.tadbirsoapp.data.local.repository.DB;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalDBModule_ProvidesDetailAccDaoFactory implements Factory<DetailAccDao> {
  private final LocalDBModule module;

  private final Provider<DB> dbProvider;

  public LocalDBModule_ProvidesDetailAccDaoFactory(LocalDBModule module, Provider<DB> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public DetailAccDao get() {
    // The DB is obtained lazily here, per call, rather than captured in the constructor.
    return proxyProvidesDetailAccDao(module, dbProvider.get());
  }

  public static LocalDBModule_ProvidesDetailAccDaoFactory create(LocalDBModule module,
      Provider<DB> dbProvider) {
    return new LocalDBModule_ProvidesDetailAccDaoFactory(module, dbProvider);
  }

  public static DetailAccDao proxyProvidesDetailAccDao(LocalDBModule instance, DB db) {
    // checkNotNull makes a null return from the module fail with a NullPointerException carrying
    // this message.
    return Preconditions.checkNotNull(instance.provideDetailAccDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
