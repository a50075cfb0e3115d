package com.misavex.tadbirsoapp.di.module;

import com.misavex.tadbirsoapp.data.local.dao.InvSPDao;
import com.misavex.tadbirsoapp.data.local.repository.DB;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies a InvSPDao from DBModule. It holds no instance itself, so each get() calls the module
 * again with a fresh dbProvider lookup.
 */
public final class DBModule_ProvidesInvSPDaoFactory implements Factory<InvSPDao> {
  private final DBModule module;

  private final Provider<DB> dbProvider;

  public DBModule_ProvidesInvSPDaoFactory(DBModule module, Provider<DB> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public InvSPDao get() {
    return proxyProvidesInvSPDao(module, dbProvider.get());
  }

  public static DBModule_ProvidesInvSPDaoFactory create(DBModule module, Provider<DB> dbProvider) {
    return new DBModule_ProvidesInvSPDaoFactory(module, dbProvider);
  }

  public static InvSPDao proxyProvidesInvSPDao(DBModule instance, DB db) {
    return Preconditions.checkNotNull(
        instance.provideInvSPDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
