/*
 * Turns DBModule.provideAccVsCCRepository into a Provider. The module and the providers for
 * AppExecutors and AccVsCCDao are fixed at construction, and each get() resolves them and hands
 * both results to the module through the static proxy. Any memoizing of the repository must come
 * from a wrapper around this factory, since nothing here keeps the result.
 */
package com.misavex.tadbirsoapp.di.module;

import com.misavex.tadbirsoapp.data.local.dao.AccVsCCDao;
import com.misavex.tadbirsoapp.data.local.repository.AccVsCCRepository;
import com.misavex.tadbirsoapp.util.app.AppExecutors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the AccVsCCRepository from AppExecutors and the AccVsCCDao.
 * No instance is held, so every get() resolves both providers and calls the module again.
 */
public final class DBModule_AccVsCCRepositoryFactory implements Factory<AccVsCCRepository> {
  private final DBModule module;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<AccVsCCDao> accVsCCDaoProvider;

  public DBModule_AccVsCCRepositoryFactory(
      DBModule module,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<AccVsCCDao> accVsCCDaoProvider) {
    this.module = module;
    this.appExecutorsProvider = appExecutorsProvider;
    this.accVsCCDaoProvider = accVsCCDaoProvider;
  }

  @Override
  public AccVsCCRepository get() {
    // If the two upstream providers are memoized, each new repository still receives the same
    // executors and DAO objects.
    return proxyAccVsCCRepository(module, appExecutorsProvider.get(), accVsCCDaoProvider.get());
  }

  public static DBModule_AccVsCCRepositoryFactory create(
      DBModule module,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<AccVsCCDao> accVsCCDaoProvider) {
    return new DBModule_AccVsCCRepositoryFactory(module, appExecutorsProvider, accVsCCDaoProvider);
  }

  /**
   * The null check turns a module returning null into an immediate NullPointerException here,
   * rather than a failure at the repository's first use.
   */
  public static AccVsCCRepository proxyAccVsCCRepository(
      DBModule instance, AppExecutors appExecutors, AccVsCCDao accVsCCDao) {
    return Preconditions.checkNotNull(
        instance.provideAccVsCCRepository(appExecutors, accVsCCDao),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
