/*
 * Builds a UnitRepository by handing an AppExecutors and a UnitDao to
 * DBModule.provideUnitRepository. get() takes both from providers at call time, while the static
 * proxy uses instances passed in by the caller.
 */
package com.misavex.tadbirsoapp.di.module;

import com.misavex.tadbirsoapp.data.local.dao.UnitDao;
import com.misavex.tadbirsoapp.data.local.repository.UnitRepository;
import com.misavex.tadbirsoapp.util.app.AppExecutors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DBModule_UnitRepositoryFactory implements Factory<UnitRepository> {
  private final DBModule module;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<UnitDao> unitDaoProvider;

  /**
   * Saves the arguments into final fields unchecked, so a null here shows up later as a
   * NullPointerException in get().
   */
  public DBModule_UnitRepositoryFactory(
      DBModule module,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<UnitDao> unitDaoProvider) {
    this.module = module;
    this.appExecutorsProvider = appExecutorsProvider;
    this.unitDaoProvider = unitDaoProvider;
  }

  @Override
  public UnitRepository get() {
    // Repeats the provider lookups, executors before DAO, and the module call on every invocation,
    // keeping no copy of the result. A null from the module raises a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(
        module.provideUnitRepository(appExecutorsProvider.get(), unitDaoProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DBModule_UnitRepositoryFactory create(
      DBModule module,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<UnitDao> unitDaoProvider) {
    return new DBModule_UnitRepositoryFactory(module, appExecutorsProvider, unitDaoProvider);
  }

  /**
   * Works from explicit executors and DAO rather than providers, with the same null rejection.
   */
  public static UnitRepository proxyUnitRepository(
      DBModule instance, AppExecutors executors, UnitDao unitDao) {
    return Preconditions.checkNotNull(
        instance.provideUnitRepository(executors, unitDao),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
