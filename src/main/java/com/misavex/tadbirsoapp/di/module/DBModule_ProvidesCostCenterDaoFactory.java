/*
 * Creates a CostCenterDao on request by taking a DB from dbProvider and passing it to
 * DBModule.provideCostCenterDao through a static, null-checking proxy.
 */
package com.misavex.tadbirsoapp.di.module;

import com.misavex.tadbirsoapp.data.local.dao.CostCenterDao;
import com.misavex.tadbirsoapp.data.local.repository.DB;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DBModule_ProvidesCostCenterDaoFactory implements Factory<CostCenterDao> {
  private final DBModule module;

  private final Provider<DB> dbProvider;

  public DBModule_ProvidesCostCenterDaoFactory(DBModule module, Provider<DB> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  /**
   * Fresh lookup every time: the DB provider is queried and the module method runs again, because
   * nothing is stored after the first call.
   */
  @Override
  public CostCenterDao get() {
    return proxyProvidesCostCenterDao(module, dbProvider.get());
  }

  public static DBModule_ProvidesCostCenterDaoFactory create(DBModule module,
      Provider<DB> dbProvider) {
    return new DBModule_ProvidesCostCenterDaoFactory(module, dbProvider);
  }

  public static CostCenterDao proxyProvidesCostCenterDao(DBModule instance, DB db) {
    return Preconditions.checkNotNull(instance.provideCostCenterDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
