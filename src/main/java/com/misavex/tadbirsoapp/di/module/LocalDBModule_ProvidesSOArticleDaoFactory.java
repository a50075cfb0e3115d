/*
 * Supplies SOArticleDao instances to the dependency graph: get() fetches a DB from the injected
 * provider, hands it to LocalDBModule.provideSOArticleDao and null-checks the result.
 */
package com.misavex.tadbirsoapp.di.module;

import com.misavex.tadbirsoapp.data.local.dao.SOArticleDao;
import com.misavex.tadbirsoapp.data.local.repository.DB;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalDBModule_ProvidesSOArticleDaoFactory implements Factory<SOArticleDao> {
  private final LocalDBModule module;

  private final Provider<DB> dbProvider;

  public LocalDBModule_ProvidesSOArticleDaoFactory(LocalDBModule module, Provider<DB> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public SOArticleDao get() {
    // The DB is requested anew on every get() and no DAO is cached here, so whether callers share
    // one DAO depends on what the DB provider and the module method return.
    return proxyProvidesSOArticleDao(module, dbProvider.get());
  }

  public static LocalDBModule_ProvidesSOArticleDaoFactory create(LocalDBModule module,
      Provider<DB> dbProvider) {
    return new LocalDBModule_ProvidesSOArticleDaoFactory(module, dbProvider);
  }

  public static SOArticleDao proxyProvidesSOArticleDao(LocalDBModule instance, DB db) {
    return Preconditions.checkNotNull(instance.provideSOArticleDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
