/*
 * Connects Dagger's Provider API to DBModule's SPArticleDao method: get() resolves the DB, then
 * goes through the static proxy, which code already holding a DB can call directly.
 */
package com.misavex.tadbirsoapp.di.module;

import com.misavex.tadbirsoapp.data.local.dao.SPArticleDao;
import com.misavex.tadbirsoapp.data.local.repository.DB;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies a SPArticleDao from DBModule. It holds no instance itself, so each get() calls the module
 * again with a fresh dbProvider lookup.
 */
public final class DBModule_ProvidesSPArticleDaoFactory implements Factory<SPArticleDao> {
  private final DBModule module;

  private final Provider<DB> dbProvider;

  public DBModule_ProvidesSPArticleDaoFactory(DBModule module, Provider<DB> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public SPArticleDao get() {
    // dbProvider.get() is evaluated first as an argument, so any error in making the DB is raised
    // before provideSPArticleDao is called.
    return proxyProvidesSPArticleDao(module, dbProvider.get());
  }

  public static DBModule_ProvidesSPArticleDaoFactory create(DBModule module, Provider<DB> dbProvider) {
    return new DBModule_ProvidesSPArticleDaoFactory(module, dbProvider);
  }

  public static SPArticleDao proxyProvidesSPArticleDao(DBModule instance, DB db) {
    // checkNotNull throws a NullPointerException with this message if the module returns null, so
    // get() never yields null.
    return Preconditions.checkNotNull(
        instance.provideSPArticleDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
