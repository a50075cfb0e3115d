/*
 * Creates SPFactorRepository instances by fetching an AppExecutors and an SPFactorDao from their
 * providers and passing both to LocalDBModule.provideSPFactorRepository. The DAO provider is
 * resolved on demand, so its own construction may happen inside this get(). The factory stores
 * only the module and the two providers.
 */
package com.misavex.tadbirsoapp.di.module;

import com.misavex.tadbirsoapp.data.local.dao.SPFactorDao;
import com.misavex.tadbirsoapp.data.local.repository.SPFactorRepository;
import com.misavex.tadbirsoapp.util.app.AppExecutors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalDBModule_SPFactorRepositoryFactory implements Factory<SPFactorRepository> {
  private final LocalDBModule module;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<SPFactorDao> spFactorDaoProvider;

  public LocalDBModule_SPFactorRepositoryFactory(LocalDBModule module,
      Provider<AppExecutors> appExecutorsProvider, Provider<SPFactorDao> spFactorDaoProvider) {
    this.module = module;
    this.appExecutorsProvider = appExecutorsProvider;
    this.spFactorDaoProvider = spFactorDaoProvider;
  }

  @Override
  public SPFactorRepository get() {
    // AppExecutors is looked up before the DAO because of left-to-right argument evaluation. Each
    // call repeats both lookups, and this factory keeps no result.
    return proxySPFactorRepository(module, appExecutorsProvider.get(), spFactorDaoProvider.get());
  }

  public static LocalDBModule_SPFactorRepositoryFactory create(LocalDBModule module,
      Provider<AppExecutors> appExecutorsProvider, Provider<SPFactorDao> spFactorDaoProvider) {
    return new LocalDBModule_SPFactorRepositoryFactory(module, appExecutorsProvider, spFactorDaoProvider);
  }

  public static SPFactorRepository proxySPFactorRepository(LocalDBModule instance,
      AppExecutors appExecutors, SPFactorDao spFactorDao) {
    // Being static, this can be called with an explicit module, executors and DAO. A null
    // repository makes checkNotNull throw a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideSPFactorRepository(appExecutors, spFactorDao), "Cannot return null from a non-@Nullable @Provides method");
  }
}
