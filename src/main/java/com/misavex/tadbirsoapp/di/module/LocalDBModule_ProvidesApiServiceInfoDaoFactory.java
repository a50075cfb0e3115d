/*
 * Yields an ApiServiceInfoDao on request by asking its Provider<DB> for a DB and handing it to
 * LocalDBModule.provideApiServiceInfoDao. The static proxy method holds the null check that get
 * relies on. Because no instance is kept, every get call invokes the module again.
 */
package com.misavex.tadbirsoapp.di.module;

import com.misavex.tadbirsoapp.data.local.dao.ApiServiceInfoDao;
import com.misavex.tadbirsoapp.data.local.repository.DB;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalDBModule_ProvidesApiServiceInfoDaoFactory implements Factory<ApiServiceInfoDao> {
  private final LocalDBModule module;

  private final Provider<DB> dbProvider;

  public LocalDBModule_ProvidesApiServiceInfoDaoFactory(LocalDBModule module,
      Provider<DB> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public ApiServiceInfoDao get() {
    // The provider is queried on every call rather than once in the constructor.
    return proxyProvidesApiServiceInfoDao(module, dbProvider.get());
  }

  public static LocalDBModule_ProvidesApiServiceInfoDaoFactory create(LocalDBModule module,
      Provider<DB> dbProvider) {
    return new LocalDBModule_ProvidesApiServiceInfoDaoFactory(module, dbProvider);
  }

  public static ApiServiceInfoDao proxyProvidesApiServiceInfoDao(LocalDBModule instance, DB db) {
    // If provideApiServiceInfoDao returns null, this throws a NullPointerException carrying the
    // message instead of passing null on.
    return Preconditions.checkNotNull(instance.provideApiServiceInfoDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
