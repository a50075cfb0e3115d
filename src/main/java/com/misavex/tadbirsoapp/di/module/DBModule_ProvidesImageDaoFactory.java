/*
 * Supplies ImageDao by passing a DB from dbProvider to DBModule.provideImageDao; get() does the
 * lookup and the static proxy enforces a non-null result.
 */
package com.misavex.tadbirsoapp.di.module;

import com.misavex.tadbirsoapp.data.local.dao.ImageDao;
import com.misavex.tadbirsoapp.data.local.repository.DB;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DBModule_ProvidesImageDaoFactory implements Factory<ImageDao> {
  private final DBModule module;

  private final Provider<DB> dbProvider;

  public DBModule_ProvidesImageDaoFactory(DBModule module, Provider<DB> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public ImageDao get() {
    return proxyProvidesImageDao(module, dbProvider.get());
  }

  /**
   * Only stores the module and provider; nothing is resolved until get() is called, and each get()
   * resolves them again.
   */
  public static DBModule_ProvidesImageDaoFactory create(DBModule module, Provider<DB> dbProvider) {
    return new DBModule_ProvidesImageDaoFactory(module, dbProvider);
  }

  public static ImageDao proxyProvidesImageDao(DBModule instance, DB db) {
    return Preconditions.checkNotNull(instance.provideImageDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
