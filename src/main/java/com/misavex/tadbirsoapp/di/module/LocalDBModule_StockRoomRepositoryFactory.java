/*
 * Creates StockRoomRepository objects by calling LocalDBModule.provideStockRoomRepository with an
 * AppExecutors and a StockRoomDao. A factory instance obtains these from its two Providers each
 * time get runs. The static proxy method accepts them as plain values. Both paths turn a null
 * result into a NullPointerException.
 */
package com.misavex.tadbirsoapp.di.module;

import com.misavex.tadbirsoapp.data.local.dao.StockRoomDao;
import com.misavex.tadbirsoapp.data.local.repository.StockRoomRepository;
import com.misavex.tadbirsoapp.util.app.AppExecutors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalDBModule_StockRoomRepositoryFactory
    implements Factory<StockRoomRepository> {
  private final LocalDBModule module;

  private final Provider<AppExecutors> appExecutorsProvider;

  /**
   * Supplies the DAO argument and is consulted after the executors provider on each get.
   */
  private final Provider<StockRoomDao> stockRoomDaoProvider;

  public LocalDBModule_StockRoomRepositoryFactory(
      LocalDBModule module,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<StockRoomDao> stockRoomDaoProvider) {
    this.module = module;
    this.appExecutorsProvider = appExecutorsProvider;
    this.stockRoomDaoProvider = stockRoomDaoProvider;
  }

  public static LocalDBModule_StockRoomRepositoryFactory create(
          LocalDBModule module,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<StockRoomDao> stockRoomDaoProvider) {
    // Builds a factory on every call and does no validation, so this is equivalent to calling the
    // constructor.
    return new LocalDBModule_StockRoomRepositoryFactory(
        module, appExecutorsProvider, stockRoomDaoProvider);
  }

  public static StockRoomRepository proxyStockRoomRepository(
      LocalDBModule instance,
      AppExecutors appExecutors,
      StockRoomDao stockRoomDao) {
    // Uses the given instance rather than the stored module, so it works without any factory
    // object.
    return Preconditions.checkNotNull(
        instance.provideStockRoomRepository(appExecutors, stockRoomDao),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public StockRoomRepository get() {
    // The repository is returned as is. Because nothing is stored, the lifetime of each result is
    // decided by the caller or by the providers.
    return Preconditions.checkNotNull(
        module.provideStockRoomRepository(appExecutorsProvider.get(), stockRoomDaoProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

}
