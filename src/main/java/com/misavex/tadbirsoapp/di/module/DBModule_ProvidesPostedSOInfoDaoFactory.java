/*
 * Produces a PostedSOInfoDao by passing the DB from dbProvider to DBModule.providePostedSOInfoDao.
 * create() binds the module and the DB provider, and get() is the path the component uses.
 * proxyProvidesPostedSOInfoDao makes the same module call for callers that already hold a DB.
 */
package com.misavex.tadbirsoapp.di.module;

import com.misavex.tadbirsoapp.data.local.dao.PostedSOInfoDao;
import com.misavex.tadbirsoapp.data.local.repository.DB;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies a PostedSOInfoDao from DBModule. It holds no instance itself, so each get() calls the module
 * again with a fresh dbProvider lookup.
 */
public final class DBModule_ProvidesPostedSOInfoDaoFactory implements Factory<PostedSOInfoDao> {
  private final DBModule module;

  private final Provider<DB> dbProvider;

  public DBModule_ProvidesPostedSOInfoDaoFactory(DBModule module, Provider<DB> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public PostedSOInfoDao get() {
    return proxyProvidesPostedSOInfoDao(module, dbProvider.get());
  }

  public static DBModule_ProvidesPostedSOInfoDaoFactory create(DBModule module, Provider<DB> dbProvider) {
    return new DBModule_ProvidesPostedSOInfoDaoFactory(module, dbProvider);
  }

  public static PostedSOInfoDao proxyProvidesPostedSOInfoDao(DBModule instance, DB db) {
    // A null from the module makes checkNotNull throw a NullPointerException with this message, so
    // get() never yields null.
    return Preconditions.checkNotNull(
        instance.providePostedSOInfoDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
