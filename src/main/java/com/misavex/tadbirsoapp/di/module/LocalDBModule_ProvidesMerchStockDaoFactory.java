/*
 * Yields a MerchStockDao by asking the provider for a DB and passing it to
 * LocalDBModule.provideMerchStockDao. Get and the static proxy form a two-step path: get resolves
 * the DB, then the proxy calls the module and null-checks the result. Nothing is cached, so every
 * call repeats both steps.
 */
package com.misavex.tadbirsoapp.di.module;

import com.misavex.tadbirsoapp.data.local.dao.MerchStockDao;
import com.misavex.tadbirsoapp.data.local.repository.DB;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalDBModule_ProvidesMerchStockDaoFactory implements Factory<MerchStockDao> {
  private final LocalDBModule module;

  private final Provider<DB> dbProvider;

  public LocalDBModule_ProvidesMerchStockDaoFactory(LocalDBModule module, Provider<DB> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public MerchStockDao get() {
    // Resolving the DB here, at request time, keeps the constructor free of any DB lookup.
    return proxyProvidesMerchStockDao(module, dbProvider.get());
  }

  public static LocalDBModule_ProvidesMerchStockDaoFactory create(LocalDBModule module,
      Provider<DB> dbProvider) {
    return new LocalDBModule_ProvidesMerchStockDaoFactory(module, dbProvider);
  }

  public static MerchStockDao proxyProvidesMerchStockDao(LocalDBModule instance, DB db) {
    // A null from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideMerchStockDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
