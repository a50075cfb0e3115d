/*
 * Builds a CabinetDao on each get by pulling a DB from the provider and calling
 * LocalDBModule.provideCabinetDao with it. A null from the module becomes an exception instead of
 * a return value. The module and provider are fixed at construction and never replaced.
 */
package com.misavex.tadbirsoapp.di.module;

import com.misavex.tadbirsoapp.data.local.dao.CabinetDao;
import com.misavex.tadbirsoapp.data.local.repository.DB;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalDBModule_ProvidesCabinetDaoFactory implements Factory<CabinetDao> {
  private final LocalDBModule module;

  private final Provider<DB> dbProvider;

  public LocalDBModule_ProvidesCabinetDaoFactory(LocalDBModule module, Provider<DB> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public CabinetDao get() {
    // A fresh provider lookup happens on every call; no DB or DAO is kept between calls.
    return proxyProvidesCabinetDao(module, dbProvider.get());
  }

  public static LocalDBModule_ProvidesCabinetDaoFactory create(LocalDBModule module,
      Provider<DB> dbProvider) {
    return new LocalDBModule_ProvidesCabinetDaoFactory(module, dbProvider);
  }

  public static CabinetDao proxyProvidesCabinetDao(LocalDBModule instance, DB db) {
    // checkNotNull turns a null result into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideCabinetDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
