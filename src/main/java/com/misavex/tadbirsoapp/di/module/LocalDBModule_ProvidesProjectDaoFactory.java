/*
 * Provides a ProjectDao by fetching a DB from the provider and calling
 * LocalDBModule.provideProjectDao with it. Get resolves the DB, and the static proxy makes the
 * module call and checks that the result is not null. No DAO is stored between calls.
 */
package com.misavex.tadbirsoapp.di.module;

import com.misavex.tadbirsoapp.data.local.dao.ProjectDao;
import com.misavex.tadbirsoapp.data.local.repository.DB;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalDBModule_ProvidesProjectDaoFactory implements Factory<ProjectDao> {
  private final LocalDBModule module;

  private final Provider<DB> dbProvider;

  public LocalDBModule_ProvidesProjectDaoFactory(LocalDBModule module, Provider<DB> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public ProjectDao get() {
    // The DB lookup happens each time get runs, not when the factory is built.
    return proxyProvidesProjectDao(module, dbProvider.get());
  }

  public static LocalDBModule_ProvidesProjectDaoFactory create(LocalDBModule module,
      Provider<DB> dbProvider) {
    return new LocalDBModule_ProvidesProjectDaoFactory(module, dbProvider);
  }

  public static ProjectDao proxyProvidesProjectDao(LocalDBModule instance, DB db) {
    // A null from provideProjectDao raises a NullPointerException with this message instead of
    // returning null.
    return Preconditions.checkNotNull(instance.provideProjectDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
