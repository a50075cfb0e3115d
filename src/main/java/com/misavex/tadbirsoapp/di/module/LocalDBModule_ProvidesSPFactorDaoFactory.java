/*
 * Provides SPFactorDao for dependency injection, turning a DB from the supplied provider into a
 * DAO through LocalDBModule.provideSPFactorDao.
 */
package com.misavex.tadbirsoapp.di.module;

import com.misavex.tadbirsoapp.data.local.dao.SPFactorDao;
import com.misavex.tadbirsoapp.data.local.repository.DB;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalDBModule_ProvidesSPFactorDaoFactory implements Factory<SPFactorDao> {
  private final LocalDBModule module;

  private final Provider<DB> dbProvider;

  public LocalDBModule_ProvidesSPFactorDaoFactory(LocalDBModule module, Provider<DB> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public SPFactorDao get() {
    return proxyProvidesSPFactorDao(module, dbProvider.get());
  }

  public static LocalDBModule_ProvidesSPFactorDaoFactory create(LocalDBModule module,
      Provider<DB> dbProvider) {
    return new LocalDBModule_ProvidesSPFactorDaoFactory(module, dbProvider);
  }

  public static SPFactorDao proxyProvidesSPFactorDao(LocalDBModule instance, DB db) {
    // The module method must not return null. Preconditions.checkNotNull throws a
    // NullPointerException with this message if it does, so a missing DAO fails when it is
    // injected, not later when it is used.
    return Preconditions.checkNotNull(instance.provideSPFactorDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
