/*
 * Builds an OptionDao on request by pulling a DB from the stored provider and passing it to
 * LocalDBModule.provideOptionDao. No instance is kept, so each get call repeats the module call. A
 * null result is rejected with an exception.
 */
package com.misavex.tadbirsoapp.di.module;

import com.misavex.tadbirsoapp.data.local.dao.OptionDao;
import com.misavex.tadbirsoapp.data.local.repository.DB;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalDBModule_ProvidesOptionDaoFactory implements Factory<OptionDao> {
  private final LocalDBModule module;

  private final Provider<DB> dbProvider;

  public LocalDBModule_ProvidesOptionDaoFactory(LocalDBModule module, Provider<DB> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public OptionDao get() {
    // The provider is consulted per call, so the DB is resolved lazily.
    return proxyProvidesOptionDao(module, dbProvider.get());
  }

  public static LocalDBModule_ProvidesOptionDaoFactory create(LocalDBModule module,
      Provider<DB> dbProvider) {
    return new LocalDBModule_ProvidesOptionDaoFactory(module, dbProvider);
  }

  public static OptionDao proxyProvidesOptionDao(LocalDBModule instance, DB db) {
    // Throws a NullPointerException carrying this message if the module returns null for the
    // OptionDao.
    return Preconditions.checkNotNull(instance.provideOptionDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
