/*
 * Supplies a MerchStockRepository built by LocalDBModule.provideMerchStockRepository. The module
 * and the providers for AppExecutors and MerchStockDao are captured once. get() then pulls both
 * dependencies, executors first, calls the module, and throws a NullPointerException if the module
 * hands back null.
 */
package com.misavex.tadbirsoapp.di.module;

import com.misavex.tadbirsoapp.data.local.dao.MerchStockDao;
import com.misavex.tadbirsoapp.data.local.repository.MerchStockRepository;
import com.misavex.tadbirsoapp.util.app.AppExecutors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalDBModule_MerchStockRepositoryFactory implements Factory<MerchStockRepository> {
  private final LocalDBModule module;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<MerchStockDao> merchStockDaoProvider;

  public LocalDBModule_MerchStockRepositoryFactory(LocalDBModule module,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<MerchStockDao> merchStockDaoProvider) {
    this.module = module;
    this.appExecutorsProvider = appExecutorsProvider;
    this.merchStockDaoProvider = merchStockDaoProvider;
  }

  @Override
  public MerchStockRepository get() {
    // Every call resolves both providers again and re-enters the module. If a single shared
    // repository is expected, that must come from the module or the providers, not from this
    // class.
    return Preconditions.checkNotNull(module.provideMerchStockRepository(appExecutorsProvider.get(), merchStockDaoProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to calling the constructor with the same three arguments.
   */
  public static LocalDBModule_MerchStockRepositoryFactory create(LocalDBModule module,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<MerchStockDao> merchStockDaoProvider) {
    return new LocalDBModule_MerchStockRepositoryFactory(module, appExecutorsProvider, merchStockDaoProvider);
  }

  /**
   * For code holding the dependencies directly. Same non-null enforcement as get().
   */
  public static MerchStockRepository proxyMerchStockRepository(LocalDBModule instance,
      AppExecutors appExecutors, MerchStockDao merchStockDao) {
    return Preconditions.checkNotNull(instance.provideMerchStockRepository(appExecutors, merchStockDao), "Cannot return null from a non-@Nullable @Provides method");
  }
}
