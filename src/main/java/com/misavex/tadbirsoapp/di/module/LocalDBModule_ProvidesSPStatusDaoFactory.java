/*
 * Hands SPStatusDao instances to the injector. The stored module and DB provider are combined on
 * demand in get(), which calls provideSPStatusDao and null-checks its result.
 */
package com.misavex.tadbirsoapp.di.module;

import com.misavex.tadbirsoapp.data.local.dao.SPStatusDao;
import com.misavex.tadbirsoapp.data.local.repository.DB;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalDBModule_ProvidesSPStatusDaoFactory implements Factory<SPStatusDao> {
  private final LocalDBModule module;

  private final Provider<DB> dbProvider;

  public LocalDBModule_ProvidesSPStatusDaoFactory(LocalDBModule module, Provider<DB> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public SPStatusDao get() {
    // Nothing is memoized, so repeated get() calls run dbProvider.get() and provideSPStatusDao
    // again each time. Whether the same DAO comes back is decided by the module and the DB
    // binding.
    return proxyProvidesSPStatusDao(module, dbProvider.get());
  }

  public static LocalDBModule_ProvidesSPStatusDaoFactory create(LocalDBModule module,
      Provider<DB> dbProvider) {
    return new LocalDBModule_ProvidesSPStatusDaoFactory(module, dbProvider);
  }

  public static SPStatusDao proxyProvidesSPStatusDao(LocalDBModule instance, DB db) {
    return Preconditions.checkNotNull(instance.provideSPStatusDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
