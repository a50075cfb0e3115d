/*
 * Exposes SPArticleDao through the Factory interface. create() and the constructor only store the
 * module and the DB provider, and the actual lookup waits until get() runs.
 */
package com.misavex.tadbirsoapp.di.module;

import com.misavex.tadbirsoapp.data.local.dao.SPArticleDao;
import com.misavex.tadbirsoapp.data.local.repository.DB;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalDBModule_ProvidesSPArticleDaoFactory implements Factory<SPArticleDao> {
  private final LocalDBModule module;

  private final Provider<DB> dbProvider;

  public LocalDBModule_ProvidesSPArticleDaoFactory(LocalDBModule module, Provider<DB> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public SPArticleDao get() {
    // Each call resolves the DB first, then passes it to provideSPArticleDao through the static
    // proxy, which rejects a null result with a NullPointerException.
    return proxyProvidesSPArticleDao(module, dbProvider.get());
  }

  public static LocalDBModule_ProvidesSPArticleDaoFactory create(LocalDBModule module,
      Provider<DB> dbProvider) {
    return new LocalDBModule_ProvidesSPArticleDaoFactory(module, dbProvider);
  }

  public static SPArticleDao proxyProvidesSPArticleDao(LocalDBModule instance, DB db) {
    return Preconditions.checkNotNull(instance.provideSPArticleDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
