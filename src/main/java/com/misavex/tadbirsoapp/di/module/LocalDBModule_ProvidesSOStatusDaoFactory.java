/*
 * Builds SOStatusDao values for injection by pairing the stored LocalDBModule with a DB taken from
 * its provider and calling provideSOStatusDao.
 */
package com.misavex.tadbirsoapp.di.module;

import com.misavex.tadbirsoapp.data.local.dao.SOStatusDao;
import com.misavex.tadbirsoapp.data.local.repository.DB;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalDBModule_ProvidesSOStatusDaoFactory implements Factory<SOStatusDao> {
  private final LocalDBModule module;

  private final Provider<DB> dbProvider;

  public LocalDBModule_ProvidesSOStatusDaoFactory(LocalDBModule module, Provider<DB> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public SOStatusDao get() {
    return proxyProvidesSOStatusDao(module, dbProvider.get());
  }

  public static LocalDBModule_ProvidesSOStatusDaoFactory create(LocalDBModule module,
      Provider<DB> dbProvider) {
    return new LocalDBModule_ProvidesSOStatusDaoFactory(module, dbProvider);
  }

  public static SOStatusDao proxyProvidesSOStatusDao(LocalDBModule instance, DB db) {
    // Being static, this can be called directly with any module and DB, without a factory. If
    // provideSOStatusDao returns null, a NullPointerException carrying the given message is thrown
    // instead of the null being returned.
    return Preconditions.checkNotNull(instance.provideSOStatusDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
