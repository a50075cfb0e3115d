/*
 * Makes UnitRepository objects by calling LocalDBModule.provideUnitRepository with an AppExecutors
 * and a UnitDao. get obtains both from Providers on every call. proxyUnitRepository takes them
 * directly. A null from the module stops either path with a NullPointerException.
 */
package com.misavex.tadbirsoapp.di.module;

import com.misavex.tadbirsoapp.data.local.dao.UnitDao;
import com.misavex.tadbirsoapp.data.local.repository.UnitRepository;
import com.misavex.tadbirsoapp.util.app.AppExecutors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalDBModule_UnitRepositoryFactory
    implements Factory<UnitRepository> {
  /**
   * Is the module used by get; the static proxy method ignores this field and uses its own
   * instance argument.
   */
  private final LocalDBModule module;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<UnitDao> unitDaoProvider;

  public LocalDBModule_UnitRepositoryFactory(
          LocalDBModule module,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<UnitDao> unitDaoProvider) {
    this.module = module;
    this.appExecutorsProvider = appExecutorsProvider;
    this.unitDaoProvider = unitDaoProvider;
  }

  public static LocalDBModule_UnitRepositoryFactory create(
          LocalDBModule module,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<UnitDao> unitDaoProvider) {
    // Returns a fresh factory without checking for null, so mistakes in wiring only surface on the
    // first get.
    return new LocalDBModule_UnitRepositoryFactory(
        module, appExecutorsProvider, unitDaoProvider);
  }

  public static UnitRepository proxyUnitRepository(
      LocalDBModule instance,
      AppExecutors appExecutors,
      UnitDao unitDao) {
    // Lets a caller build the repository from instances it holds, with the same non-null rule as
    // get.
    return Preconditions.checkNotNull(
        instance.provideUnitRepository(appExecutors, unitDao),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public UnitRepository get() {
    // Resolves the executors first and the DAO second, then runs the module method. No result is
    // kept for later calls.
    return Preconditions.checkNotNull(
        module.provideUnitRepository(appExecutorsProvider.get(), unitDaoProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

}
