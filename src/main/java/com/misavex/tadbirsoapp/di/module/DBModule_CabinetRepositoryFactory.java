/*
 * Produces a CabinetRepository by giving AppExecutors and a CabinetDao to
 * DBModule.provideCabinetRepository. create() builds the factory from the module and its two
 * providers, and get() resolves both providers before calling the module. The static proxy serves
 * callers that already hold both arguments.
 */
package com.misavex.tadbirsoapp.di.module;

import com.misavex.tadbirsoapp.data.local.dao.CabinetDao;
import com.misavex.tadbirsoapp.data.local.repository.CabinetRepository;
import com.misavex.tadbirsoapp.util.app.AppExecutors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the CabinetRepository from AppExecutors and the CabinetDao.
 * No instance is held, so every get() resolves both providers and calls the module again.
 */
public final class DBModule_CabinetRepositoryFactory implements Factory<CabinetRepository> {
  private final DBModule module;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<CabinetDao> cabinetDaoProvider;

  public DBModule_CabinetRepositoryFactory(
      DBModule module,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<CabinetDao> cabinetDaoProvider) {
    this.module = module;
    this.appExecutorsProvider = appExecutorsProvider;
    this.cabinetDaoProvider = cabinetDaoProvider;
  }

  @Override
  public CabinetRepository get() {
    // Arguments are evaluated from left to right, so the executors lookup happens before the
    // CabinetDao lookup on each call.
    return proxyCabinetRepository(module, appExecutorsProvider.get(), cabinetDaoProvider.get());
  }

  public static DBModule_CabinetRepositoryFactory create(
      DBModule module,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<CabinetDao> cabinetDaoProvider) {
    return new DBModule_CabinetRepositoryFactory(module, appExecutorsProvider, cabinetDaoProvider);
  }

  public static CabinetRepository proxyCabinetRepository(
      DBModule instance, AppExecutors appExecutors, CabinetDao cabinetDao) {
    // A null result from the module is turned into a NullPointerException carrying the message
    // below; any other result is returned unchanged.
    return Preconditions.checkNotNull(
        instance.provideCabinetRepository(appExecutors, cabinetDao),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
