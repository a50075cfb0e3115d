/*
 * Supplies a BinAppendixRepository by feeding AppExecutors and a BinAppendixDao into
 * DBModule.provideBinAppendixRepository. The component calls get(), which pulls both values from
 * providers bound by create(). proxyBinAppendixRepository skips the providers for callers that
 * already hold the two arguments.
 */
package com.misavex.tadbirsoapp.di.module;

import com.misavex.tadbirsoapp.data.local.dao.BinAppendixDao;
import com.misavex.tadbirsoapp.data.local.repository.BinAppendixRepository;
import com.misavex.tadbirsoapp.util.app.AppExecutors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the BinAppendixRepository from AppExecutors and the BinAppendixDao.
 * No instance is held, so every get() resolves both providers and calls the module again.
 */
public final class DBModule_BinAppendixRepositoryFactory implements Factory<BinAppendixRepository> {
  private final DBModule module;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<BinAppendixDao> binAppendixDaoProvider;

  public DBModule_BinAppendixRepositoryFactory(
      DBModule module,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<BinAppendixDao> binAppendixDaoProvider) {
    this.module = module;
    this.appExecutorsProvider = appExecutorsProvider;
    this.binAppendixDaoProvider = binAppendixDaoProvider;
  }

  @Override
  public BinAppendixRepository get() {
    // The two provider lookups run from left to right, executors before the DAO, on every get().
    return proxyBinAppendixRepository(module, appExecutorsProvider.get(), binAppendixDaoProvider.get());
  }

  public static DBModule_BinAppendixRepositoryFactory create(
      DBModule module,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<BinAppendixDao> binAppendixDaoProvider) {
    return new DBModule_BinAppendixRepositoryFactory(module, appExecutorsProvider, binAppendixDaoProvider);
  }

  public static BinAppendixRepository proxyBinAppendixRepository(
      DBModule instance, AppExecutors appExecutors, BinAppendixDao binAppendixDao) {
    // checkNotNull hands back a non-null repository unchanged and throws a NullPointerException
    // with this message if the module returns null.
    return Preconditions.checkNotNull(
        instance.provideBinAppendixRepository(appExecutors, binAppendixDao),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
