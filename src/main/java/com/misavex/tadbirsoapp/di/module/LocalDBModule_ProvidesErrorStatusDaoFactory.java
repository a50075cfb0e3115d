/*
 * Creates an ErrorStatusDao by pulling a DB from its Provider<DB> and passing it to
 * LocalDBModule.provideErrorStatusDao. The null check in the static proxy guards the value that
 * get returns. Because the module and provider are final fields and no result is cached, every get
 * call repeats both steps.
 */
package com.misavex.tadbirsoapp.di.module;

import com.misavex.tadbirsoapp.data.local.dao.ErrorStatusDao;
import com.misavex.tadbirsoapp.data.local.repository.DB;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalDBModule_ProvidesErrorStatusDaoFactory implements Factory<ErrorStatusDao> {
  private final LocalDBModule module;

  private final Provider<DB> dbProvider;

  public LocalDBModule_ProvidesErrorStatusDaoFactory(LocalDBModule module, Provider<DB> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public ErrorStatusDao get() {
    // The provider lookup happens at call time, so no DB is held by this factory.
    return proxyProvidesErrorStatusDao(module, dbProvider.get());
  }

  public static LocalDBModule_ProvidesErrorStatusDaoFactory create(LocalDBModule module,
      Provider<DB> dbProvider) {
    return new LocalDBModule_ProvidesErrorStatusDaoFactory(module, dbProvider);
  }

  public static ErrorStatusDao proxyProvidesErrorStatusDao(LocalDBModule instance, DB db) {
    // A null from the module is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideErrorStatusDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
