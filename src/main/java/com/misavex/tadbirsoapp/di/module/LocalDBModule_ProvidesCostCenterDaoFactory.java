/*
 * Serves a CostCenterDao by taking a DB from its Provider<DB> and passing it to
 * LocalDBModule.provideCostCenterDao. Every get call repeats both steps, since no result is
 * stored. The static proxy can be called directly with any module and DB, without a factory
 * instance.
 */
package com.misavex.tadbirsoapp.di.module;

import com.misavex.tadbirsoapp.data.local.dao.CostCenterDao;
import com.misavex.tadbirsoapp.data.local.repository.DB;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalDBModule_ProvidesCostCenterDaoFactory implements Factory<CostCenterDao> {
  private final LocalDBModule module;

  private final Provider<DB> dbProvider;

  public LocalDBModule_ProvidesCostCenterDaoFactory(LocalDBModule module, Provider<DB> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public CostCenterDao get() {
    // The DB lookup runs here, on each request, not when the factory is created.
    return proxyProvidesCostCenterDao(module, dbProvider.get());
  }

  public static LocalDBModule_ProvidesCostCenterDaoFactory create(LocalDBModule module,
      Provider<DB> dbProvider) {
    return new LocalDBModule_ProvidesCostCenterDaoFactory(module, dbProvider);
  }

  public static CostCenterDao proxyProvidesCostCenterDao(LocalDBModule instance, DB db) {
    // A null from provideCostCenterDao makes this throw a NullPointerException with the given
    // message.
    return Preconditions.checkNotNull(instance.provideCostCenterDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
