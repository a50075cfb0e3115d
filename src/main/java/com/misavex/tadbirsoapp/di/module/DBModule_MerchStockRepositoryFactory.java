/*
 * Supplies a MerchStockRepository by fetching an AppExecutors and a MerchStockDao from providers
 * and giving them to DBModule.provideMerchStockRepository. The constructor only stores references.
 * All the work happens in get(), which delegates to the static proxy, so both paths run the same
 * null check.
 */
package com.misavex.tadbirsoapp.di.module;

import com.misavex.tadbirsoapp.data.local.dao.MerchStockDao;
import com.misavex.tadbirsoapp.data.local.repository.MerchStockRepository;
import com.misavex.tadbirsoapp.util.app.AppExecutors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DBModule_MerchStockRepositoryFactory implements Factory<MerchStockRepository> {
  private final DBModule module;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<MerchStockDao> merchStockDaoProvider;

  /**
   * No argument is checked for null here; a missing provider surfaces only when get() calls it.
   */
  public DBModule_MerchStockRepositoryFactory(DBModule module,
      Provider<AppExecutors> appExecutorsProvider, Provider<MerchStockDao> merchStockDaoProvider) {
    this.module = module;
    this.appExecutorsProvider = appExecutorsProvider;
    this.merchStockDaoProvider = merchStockDaoProvider;
  }

  @Override
  public MerchStockRepository get() {
    // Nothing is cached, so each call may return a fresh repository unless the module or the
    // providers reuse objects.
    return proxyMerchStockRepository(module, appExecutorsProvider.get(), merchStockDaoProvider.get());
  }

  public static DBModule_MerchStockRepositoryFactory create(DBModule module,
      Provider<AppExecutors> appExecutorsProvider, Provider<MerchStockDao> merchStockDaoProvider) {
    return new DBModule_MerchStockRepositoryFactory(module, appExecutorsProvider, merchStockDaoProvider);
  }

  public static MerchStockRepository proxyMerchStockRepository(DBModule instance,
      AppExecutors appExecutors, MerchStockDao merchStockDao) {
    // If the module returns null, checkNotNull throws NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideMerchStockRepository(appExecutors, merchStockDao), "Cannot return null from a non-@Nullable @Provides method");
  }
}
