package com.misavex.tadbirsoapp.di.module;

import com.misavex.tadbirsoapp.data.local.dao.BinAppendixDao;
import com.misavex.tadbirsoapp.data.local.repository.BinAppendixRepository;
import com.misavex.tadbirsoapp.util.app.AppExecutors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for BinAppendixRepository. create builds it from the module and two providers.
 * Each get call then fetches the executors and the BinAppendixDao from those providers and asks
 * the module for a repository through the static proxy, which throws if the result is null.
 */
public final class LocalDBModule_BinAppendixRepositoryFactory implements Factory<BinAppendixRepository> {
  private final LocalDBModule module;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<BinAppendixDao> binAppendixDaoProvider;

  /**
   * Holds the module and providers unchanged. The providers are only consulted when get runs.
   */
  public LocalDBModule_BinAppendixRepositoryFactory(LocalDBModule module,
      Provider<AppExecutors> appExecutorsProvider, Provider<BinAppendixDao> binAppendixDaoProvider) {
    this.module = module;
    this.appExecutorsProvider = appExecutorsProvider;
    this.binAppendixDaoProvider = binAppendixDaoProvider;
  }

  @Override
  public BinAppendixRepository get() {
    // Nothing is cached here: every call goes back to both providers and the module method.
    return proxyBinAppendixRepository(module, appExecutorsProvider.get(), binAppendixDaoProvider.get());
  }

  public static LocalDBModule_BinAppendixRepositoryFactory create(LocalDBModule module,
      Provider<AppExecutors> appExecutorsProvider, Provider<BinAppendixDao> binAppendixDaoProvider) {
    return new LocalDBModule_BinAppendixRepositoryFactory(module, appExecutorsProvider, binAppendixDaoProvider);
  }

  public static BinAppendixRepository proxyBinAppendixRepository(LocalDBModule instance,
      AppExecutors appExecutors, BinAppendixDao binAppendixDao) {
    // checkNotNull turns a null from the module into a NullPointerException with this message
    // instead of letting null flow into injected fields.
    return Preconditions.checkNotNull(instance.provideBinAppendixRepository(appExecutors, binAppendixDao), "Cannot return null from a non-@Nullable @Provides method");
  }
}
