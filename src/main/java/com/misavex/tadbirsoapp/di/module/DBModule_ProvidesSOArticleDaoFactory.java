/*
 * Connects Dagger's Provider API to DBModule's SOArticleDao method: get() resolves the DB, then
 * goes through the static proxy, which code already holding a DB can call directly.
 */
package com.misavex.tadbirsoapp.di.module;

import com.misavex.tadbirsoapp.data.local.dao.SOArticleDao;
import com.misavex.tadbirsoapp.data.local.repository.DB;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies a SOArticleDao from DBModule. It holds no instance itself, so each get() calls the module
 * again with a fresh dbProvider lookup.
 */
public final class DBModule_ProvidesSOArticleDaoFactory implements Factory<SOArticleDao> {
  private final DBModule module;

  private final Provider<DB> dbProvider;

  public DBModule_ProvidesSOArticleDaoFactory(DBModule module, Provider<DB> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public SOArticleDao get() {
    // dbProvider.get() runs as an argument, before the module call, so any failure in building the
    // DB shows up here rather than inside provideSOArticleDao.
    return proxyProvidesSOArticleDao(module, dbProvider.get());
  }

  public static DBModule_ProvidesSOArticleDaoFactory create(DBModule module, Provider<DB> dbProvider) {
    return new DBModule_ProvidesSOArticleDaoFactory(module, dbProvider);
  }

  public static SOArticleDao proxyProvidesSOArticleDao(DBModule instance, DB db) {
    // checkNotNull throws a NullPointerException with this message if the module returns null, so
    // get() never hands out null.
    return Preconditions.checkNotNull(
        instance.provideSOArticleDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
