/*
 * Provides UnitDao by passing a DB obtained from its provider to LocalDBModule.provideUnitDao on
 * each get().
 */
package com.misavex.tadbirsoapp.di.module;

import com.misavex.tadbirsoapp.data.local.dao.UnitDao;
import com.misavex.tadbirsoapp.data.local.repository.DB;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalDBModule_ProvidesUnitDaoFactory implements Factory<UnitDao> {
  private final LocalDBModule module;

  private final Provider<DB> dbProvider;

  public LocalDBModule_ProvidesUnitDaoFactory(LocalDBModule module, Provider<DB> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public UnitDao get() {
    return proxyProvidesUnitDao(module, dbProvider.get());
  }

  public static LocalDBModule_ProvidesUnitDaoFactory create(LocalDBModule module,
      Provider<DB> dbProvider) {
    return new LocalDBModule_ProvidesUnitDaoFactory(module, dbProvider);
  }

  public static UnitDao proxyProvidesUnitDao(LocalDBModule instance, DB db) {
    // Any caller can use this static method directly with a module and a DB. It never returns
    // null, because a null from provideUnitDao makes checkNotNull throw a NullPointerException.
    return Preconditions.checkNotNull(instance.provideUnitDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
