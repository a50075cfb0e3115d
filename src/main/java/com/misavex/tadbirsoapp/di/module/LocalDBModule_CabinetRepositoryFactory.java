package com.misavex.tadbirsoapp.di.module;

import com.misavex.tadbirsoapp.data.local.dao.CabinetDao;
import com.misavex.tadbirsoapp.data.local.repository.CabinetRepository;
import com.misavex.tadbirsoapp.util.app.AppExecutors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for CabinetRepository. It keeps the module and the providers for the executors
 * and the CabinetDao. get resolves both and hands them to the module through the static proxy,
 * with a null check on the result.
 */
public final class LocalDBModule_CabinetRepositoryFactory implements Factory<CabinetRepository> {
  private final LocalDBModule module;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<CabinetDao> cabinetDaoProvider;

  /**
   * Saves the arguments as final fields without resolving either provider.
   */
  public LocalDBModule_CabinetRepositoryFactory(LocalDBModule module,
      Provider<AppExecutors> appExecutorsProvider, Provider<CabinetDao> cabinetDaoProvider) {
    this.module = module;
    this.appExecutorsProvider = appExecutorsProvider;
    this.cabinetDaoProvider = cabinetDaoProvider;
  }

  @Override
  public CabinetRepository get() {
    // Each invocation fetches fresh values from both providers and calls the module again.
    return proxyCabinetRepository(module, appExecutorsProvider.get(), cabinetDaoProvider.get());
  }

  public static LocalDBModule_CabinetRepositoryFactory create(LocalDBModule module,
      Provider<AppExecutors> appExecutorsProvider, Provider<CabinetDao> cabinetDaoProvider) {
    return new LocalDBModule_CabinetRepositoryFactory(module, appExecutorsProvider, cabinetDaoProvider);
  }

  public static CabinetRepository proxyCabinetRepository(LocalDBModule instance,
      AppExecutors appExecutors, CabinetDao cabinetDao) {
    // Throws a NullPointerException with this message if provideCabinetRepository returns null.
    return Preconditions.checkNotNull(instance.provideCabinetRepository(appExecutors, cabinetDao), "Cannot return null from a non-@Nullable @Provides method");
  }
}
