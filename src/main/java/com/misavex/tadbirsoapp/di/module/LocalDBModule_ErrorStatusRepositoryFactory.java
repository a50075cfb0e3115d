/*
 * Gives Dagger an ErrorStatusRepository by delegating to
 * LocalDBModule.provideErrorStatusRepository. The providers for AppExecutors and ErrorStatusDao
 * are stored untouched and are resolved only when get() runs. A null from the module stops there,
 * as a NullPointerException carrying the message shown.
 */
package com.misavex.tadbirsoapp.di.module;

import com.misavex.tadbirsoapp.data.local.dao.ErrorStatusDao;
import com.misavex.tadbirsoapp.data.local.repository.ErrorStatusRepository;
import com.misavex.tadbirsoapp.util.app.AppExecutors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalDBModule_ErrorStatusRepositoryFactory implements Factory<ErrorStatusRepository> {
  private final LocalDBModule module;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<ErrorStatusDao> errorStatusDaoProvider;

  public LocalDBModule_ErrorStatusRepositoryFactory(LocalDBModule module,
      Provider<AppExecutors> appExecutorsProvider, Provider<ErrorStatusDao> errorStatusDaoProvider) {
    this.module = module;
    this.appExecutorsProvider = appExecutorsProvider;
    this.errorStatusDaoProvider = errorStatusDaoProvider;
  }

  @Override
  public ErrorStatusRepository get() {
    // Resolves the executors, then the DAO, and hands both to the module in one call. Nothing is
    // cached between calls.
    return Preconditions.checkNotNull(module.provideErrorStatusRepository(appExecutorsProvider.get(), errorStatusDaoProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as the constructor. It exists so callers can build the factory through a static method.
   */
  public static LocalDBModule_ErrorStatusRepositoryFactory create(LocalDBModule module,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<ErrorStatusDao> errorStatusDaoProvider) {
    return new LocalDBModule_ErrorStatusRepositoryFactory(module, appExecutorsProvider, errorStatusDaoProvider);
  }

  /**
   * For callers holding concrete dependencies. Skips the providers but still refuses a null
   * repository.
   */
  public static ErrorStatusRepository proxyErrorStatusRepository(LocalDBModule instance,
      AppExecutors appExecutors, ErrorStatusDao errorStatusDao) {
    return Preconditions.checkNotNull(instance.provideErrorStatusRepository(appExecutors, errorStatusDao), "Cannot return null from a non-@Nullable @Provides method");
  }
}
