/*
 * Hands out an ImageDao by getting a DB from the provider and passing it to
 * LocalDBModule.provideImageDao. Each get call repeats this, since nothing is cached here. A null
 * from the module ends in an exception.
 */
package com.misavex.tadbirsoapp.di.module;

import com.misavex.tadbirsoapp.data.local.dao.ImageDao;
import com.misavex.tadbirsoapp.data.local.repository.DB;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalDBModule_ProvidesImageDaoFactory implements Factory<ImageDao> {
  private final LocalDBModule module;

  private final Provider<DB> dbProvider;

  public LocalDBModule_ProvidesImageDaoFactory(LocalDBModule module, Provider<DB> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public ImageDao get() {
    // The provider is asked for the DB only when an ImageDao is requested.
    return proxyProvidesImageDao(module, dbProvider.get());
  }

  public static LocalDBModule_ProvidesImageDaoFactory create(LocalDBModule module,
      Provider<DB> dbProvider) {
    return new LocalDBModule_ProvidesImageDaoFactory(module, dbProvider);
  }

  public static ImageDao proxyProvidesImageDao(LocalDBModule instance, DB db) {
    // checkNotNull throws a NullPointerException carrying this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideImageDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
