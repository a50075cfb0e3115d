/*
 * Supplies a ProjectDao by handing the DB from dbProvider to DBModule.provideProjectDao. get()
 * resolves the DB on each call and delegates to the static proxy. The proxy also serves code that
 * already holds a DB and has no provider.
 */
package com.misavex.tadbirsoapp.di.module;

import com.misavex.tadbirsoapp.data.local.dao.ProjectDao;
import com.misavex.tadbirsoapp.data.local.repository.DB;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies a ProjectDao from DBModule. It holds no instance itself, so each get() calls the module
 * again with a fresh dbProvider lookup.
 */
public final class DBModule_ProvidesProjectDaoFactory implements Factory<ProjectDao> {
  private final DBModule module;

  private final Provider<DB> dbProvider;

  public DBModule_ProvidesProjectDaoFactory(DBModule module, Provider<DB> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public ProjectDao get() {
    return proxyProvidesProjectDao(module, dbProvider.get());
  }

  public static DBModule_ProvidesProjectDaoFactory create(DBModule module, Provider<DB> dbProvider) {
    return new DBModule_ProvidesProjectDaoFactory(module, dbProvider);
  }

  public static ProjectDao proxyProvidesProjectDao(DBModule instance, DB db) {
    // If the module returns null, checkNotNull throws a NullPointerException with the message
    // below; otherwise the DAO is returned unchanged.
    return Preconditions.checkNotNull(
        instance.provideProjectDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
