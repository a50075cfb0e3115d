/*
 * Supplies a PostedPrefactorInfoDao by giving the DB from dbProvider to
 * DBModule.providePostedPrefactorInfoDao. The component calls get() on the factory that create()
 * builds, and get() resolves the DB before reaching the module through the static proxy. The proxy
 * can also be called directly by code that already holds a DB.
 */
package com.misavex.tadbirsoapp.di.module;

import com.misavex.tadbirsoapp.data.local.dao.PostedPrefactorInfoDao;
import com.misavex.tadbirsoapp.data.local.repository.DB;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies a PostedPrefactorInfoDao from DBModule. It holds no instance itself, so each get() calls the module
 * again with a fresh dbProvider lookup.
 */
public final class DBModule_ProvidesPostedPrefactorInfoDaoFactory implements Factory<PostedPrefactorInfoDao> {
  private final DBModule module;

  private final Provider<DB> dbProvider;

  public DBModule_ProvidesPostedPrefactorInfoDaoFactory(DBModule module, Provider<DB> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public PostedPrefactorInfoDao get() {
    return proxyProvidesPostedPrefactorInfoDao(module, dbProvider.get());
  }

  public static DBModule_ProvidesPostedPrefactorInfoDaoFactory create(DBModule module, Provider<DB> dbProvider) {
    return new DBModule_ProvidesPostedPrefactorInfoDaoFactory(module, dbProvider);
  }

  public static PostedPrefactorInfoDao proxyProvidesPostedPrefactorInfoDao(DBModule instance, DB db) {
    // checkNotNull returns a non-null DAO unchanged and throws a NullPointerException with this
    // message if the module returns null.
    return Preconditions.checkNotNull(
        instance.providePostedPrefactorInfoDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
