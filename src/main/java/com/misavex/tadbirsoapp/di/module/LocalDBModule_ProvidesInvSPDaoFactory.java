/*
 * Produces an InvSPDao by fetching a DB from the stored Provider<DB> and giving it to
 * LocalDBModule.provideInvSPDao. The module and provider are bound once and reused for every get
 * call. The null check lives in the static proxy.
 */
package com.misavex.tadbirsoapp.di.module;

import com.misavex.tadbirsoapp.data.local.dao.InvSPDao;
import com.misavex.tadbirsoapp.data.local.repository.DB;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalDBModule_ProvidesInvSPDaoFactory implements Factory<InvSPDao> {
  private final LocalDBModule module;

  private final Provider<DB> dbProvider;

  public LocalDBModule_ProvidesInvSPDaoFactory(LocalDBModule module, Provider<DB> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public InvSPDao get() {
    // The DB lookup is repeated per call; no DB or DAO is retained by this factory.
    return proxyProvidesInvSPDao(module, dbProvider.get());
  }

  public static LocalDBModule_ProvidesInvSPDaoFactory create(LocalDBModule module,
      Provider<DB> dbProvider) {
    return new LocalDBModule_ProvidesInvSPDaoFactory(module, dbProvider);
  }

  public static InvSPDao proxyProvidesInvSPDao(LocalDBModule instance, DB db) {
    // Throws a NullPointerException with this message when provideInvSPDao returns null.
    return Preconditions.checkNotNull(instance.provideInvSPDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
