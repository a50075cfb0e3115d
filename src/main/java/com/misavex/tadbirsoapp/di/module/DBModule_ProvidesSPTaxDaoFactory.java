package com.misavex.tadbirsoapp.di.module;

import com.misavex.tadbirsoapp.data.local.dao.SPTaxDao;
import com.misavex.tadbirsoapp.data.local.repository.DB;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies a SPTaxDao from DBModule. It holds no instance itself, so each get() calls the module
 * again with a fresh dbProvider lookup.
 */
public final class DBModule_ProvidesSPTaxDaoFactory implements Factory<SPTaxDao> {
  private final DBModule module;

  private final Provider<DB> dbProvider;

  public DBModule_ProvidesSPTaxDaoFactory(DBModule module, Provider<DB> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public SPTaxDao get() {
    return proxyProvidesSPTaxDao(module, dbProvider.get());
  }

  public static DBModule_ProvidesSPTaxDaoFactory create(DBModule module, Provider<DB> dbProvider) {
    return new DBModule_ProvidesSPTaxDaoFactory(module, dbProvider);
  }

  public static SPTaxDao proxyProvidesSPTaxDao(DBModule instance, DB db) {
    return Preconditions.checkNotNull(
        instance.provideSPTaxDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
