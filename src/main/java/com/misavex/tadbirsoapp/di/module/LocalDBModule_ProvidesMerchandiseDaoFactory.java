/*
 * Supplies a MerchandiseDao by taking a DB from its provider and handing it to
 * LocalDBModule.provideMerchandiseDao. The result is null-checked before it is returned. The
 * static create method builds the same factory as the constructor, and since no instance is
 * cached, each get call runs the provider and module again.
 */
package com.misavex.tadbirsoapp.di.module;

import com.misavex.tadbirsoapp.data.local.dao.MerchandiseDao;
import com.misavex.tadbirsoapp.data.local.repository.DB;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalDBModule_ProvidesMerchandiseDaoFactory implements Factory<MerchandiseDao> {
  private final LocalDBModule module;

  private final Provider<DB> dbProvider;

  public LocalDBModule_ProvidesMerchandiseDaoFactory(LocalDBModule module, Provider<DB> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public MerchandiseDao get() {
    // The DB is obtained on each call from the provider instead of being stored in a field.
    return proxyProvidesMerchandiseDao(module, dbProvider.get());
  }

  public static LocalDBModule_ProvidesMerchandiseDaoFactory create(LocalDBModule module,
      Provider<DB> dbProvider) {
    return new LocalDBModule_ProvidesMerchandiseDaoFactory(module, dbProvider);
  }

  public static MerchandiseDao proxyProvidesMerchandiseDao(LocalDBModule instance, DB db) {
    // checkNotNull turns a null return from provideMerchandiseDao into a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(instance.provideMerchandiseDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
