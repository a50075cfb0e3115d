/*
 * Builds a StockRoomRepository by feeding an AppExecutors and a StockRoomDao into
 * DBModule.provideStockRoomRepository. The instance path resolves both through providers each
 * time, while the static proxy works from instances supplied by the caller.
 */
package com.misavex.tadbirsoapp.di.module;

import com.misavex.tadbirsoapp.data.local.dao.StockRoomDao;
import com.misavex.tadbirsoapp.data.local.repository.StockRoomRepository;
import com.misavex.tadbirsoapp.util.app.AppExecutors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DBModule_StockRoomRepositoryFactory implements Factory<StockRoomRepository> {
  private final DBModule module;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<StockRoomDao> stockRoomDaoProvider;

  /**
   * Assigns the three final fields unchanged, with no validation, so any null among them causes a
   * failure only when get() runs.
   */
  public DBModule_StockRoomRepositoryFactory(
      DBModule module,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<StockRoomDao> stockRoomDaoProvider) {
    this.module = module;
    this.appExecutorsProvider = appExecutorsProvider;
    this.stockRoomDaoProvider = stockRoomDaoProvider;
  }

  @Override
  public StockRoomRepository get() {
    // Does not remember earlier results: every invocation fetches executors, then the DAO, and
    // calls the module afresh. A null return is converted into a NullPointerException with the
    // message below.
    return Preconditions.checkNotNull(
        module.provideStockRoomRepository(appExecutorsProvider.get(), stockRoomDaoProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DBModule_StockRoomRepositoryFactory create(
      DBModule module,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<StockRoomDao> stockRoomDaoProvider) {
    return new DBModule_StockRoomRepositoryFactory(
        module, appExecutorsProvider, stockRoomDaoProvider);
  }

  /**
   * Same construction as get() but with caller-supplied dependencies instead of providers, still
   * refusing a null result.
   */
  public static StockRoomRepository proxyStockRoomRepository(
      DBModule instance, AppExecutors executors, StockRoomDao stockRoomDao) {
    return Preconditions.checkNotNull(
        instance.provideStockRoomRepository(executors, stockRoomDao),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
