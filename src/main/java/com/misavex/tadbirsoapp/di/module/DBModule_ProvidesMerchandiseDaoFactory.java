/*
 * Supplies a MerchandiseDao by passing the DB from dbProvider to DBModule.provideMerchandiseDao.
 * create() builds the factory from the module and its provider, and the component then calls
 * get(). The static proxy performs the same module call for callers that have a DB but no
 * provider.
 */
package com.misavex.tadbirsoapp.di.module;

import com.misavex.tadbirsoapp.data.local.dao.MerchandiseDao;
import com.misavex.tadbirsoapp.data.local.repository.DB;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies a MerchandiseDao from DBModule. It holds no instance itself, so each get() calls the module
 * again with a fresh dbProvider lookup.
 */
public final class DBModule_ProvidesMerchandiseDaoFactory implements Factory<MerchandiseDao> {
  private final DBModule module;

  private final Provider<DB> dbProvider;

  public DBModule_ProvidesMerchandiseDaoFactory(DBModule module, Provider<DB> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public MerchandiseDao get() {
    return proxyProvidesMerchandiseDao(module, dbProvider.get());
  }

  public static DBModule_ProvidesMerchandiseDaoFactory create(DBModule module, Provider<DB> dbProvider) {
    return new DBModule_ProvidesMerchandiseDaoFactory(module, dbProvider);
  }

  public static MerchandiseDao proxyProvidesMerchandiseDao(DBModule instance, DB db) {
    // checkNotNull throws a NullPointerException with this message when the module returns null,
    // so callers of get() or the proxy receive a non-null DAO.
    return Preconditions.checkNotNull(
        instance.provideMerchandiseDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
