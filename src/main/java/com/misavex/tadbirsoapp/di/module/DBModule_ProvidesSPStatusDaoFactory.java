/*
 * Connects Dagger's Provider API to DBModule's SPStatusDao method: get() resolves the DB, then
 * goes through the static proxy, which code already holding a DB can call directly.
 */
package com.misavex.tadbirsoapp.di.module;

import com.misavex.tadbirsoapp.data.local.dao.SPStatusDao;
import com.misavex.tadbirsoapp.data.local.repository.DB;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies a SPStatusDao from DBModule. It holds no instance itself, so each get() calls the module
 * again with a fresh dbProvider lookup.
 */
public final class DBModule_ProvidesSPStatusDaoFactory implements Factory<SPStatusDao> {
  private final DBModule module;

  private final Provider<DB> dbProvider;

  public DBModule_ProvidesSPStatusDaoFactory(DBModule module, Provider<DB> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public SPStatusDao get() {
    // dbProvider.get() runs first as an argument, so any error in making the DB is raised before
    // provideSPStatusDao is called.
    return proxyProvidesSPStatusDao(module, dbProvider.get());
  }

  public static DBModule_ProvidesSPStatusDaoFactory create(DBModule module, Provider<DB> dbProvider) {
    return new DBModule_ProvidesSPStatusDaoFactory(module, dbProvider);
  }

  public static SPStatusDao proxyProvidesSPStatusDao(DBModule instance, DB db) {
    // checkNotNull throws a NullPointerException with this message if the module returns null, so
    // get() never yields null.
    return Preconditions.checkNotNull(
        instance.provideSPStatusDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
