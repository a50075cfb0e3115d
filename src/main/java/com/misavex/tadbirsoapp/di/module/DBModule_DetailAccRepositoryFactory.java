/*
 * Produces a DetailAccRepository whenever get() is called by handing an AppExecutors and a
 * DetailAccDao, both drawn from providers, to DBModule.provideDetailAccRepository. The factory
 * holds no instance, so each call reaches the providers and the module again. Whether callers end
 * up sharing one repository therefore depends on those providers and the module.
 */
package com.misavex.tadbirsoapp.di.module;

import com.misavex.tadbirsoapp.data.local.dao.DetailAccDao;
import com.misavex.tadbirsoapp.data.local.repository.DetailAccRepository;
import com.misavex.tadbirsoapp.util.app.AppExecutors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DBModule_DetailAccRepositoryFactory implements Factory<DetailAccRepository> {
  private final DBModule module;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<DetailAccDao> detailAccDaoProvider;

  public DBModule_DetailAccRepositoryFactory(DBModule module,
      Provider<AppExecutors> appExecutorsProvider, Provider<DetailAccDao> detailAccDaoProvider) {
    this.module = module;
    this.appExecutorsProvider = appExecutorsProvider;
    this.detailAccDaoProvider = detailAccDaoProvider;
  }

  @Override
  public DetailAccRepository get() {
    // The providers are read only at this point, so constructing the factory starts no database or
    // executor setup.
    return proxyDetailAccRepository(module, appExecutorsProvider.get(), detailAccDaoProvider.get());
  }

  public static DBModule_DetailAccRepositoryFactory create(DBModule module,
      Provider<AppExecutors> appExecutorsProvider, Provider<DetailAccDao> detailAccDaoProvider) {
    return new DBModule_DetailAccRepositoryFactory(module, appExecutorsProvider, detailAccDaoProvider);
  }

  public static DetailAccRepository proxyDetailAccRepository(DBModule instance,
      AppExecutors appExecutors, DetailAccDao detailAccDao) {
    // Being static, this can be called with objects already at hand and no Provider wrapping, and
    // a null from the module still fails fast with NullPointerException.
    return Preconditions.checkNotNull(instance.provideDetailAccRepository(appExecutors, detailAccDao), "Cannot return null from a non-@Nullable @Provides method");
  }
}
