/*
 * Creates an ErrorStatusRepository on each get() by fetching an AppExecutors and an ErrorStatusDao
 * from their providers and passing them to DBModule.provideErrorStatusRepository. The static
 * create method and the constructor do the same job. The static proxy lets the module method be
 * called directly with concrete arguments, and a null result is never returned.
 */
package com.misavex.tadbirsoapp.di.module;

import com.misavex.tadbirsoapp.data.local.dao.ErrorStatusDao;
import com.misavex.tadbirsoapp.data.local.repository.ErrorStatusRepository;
import com.misavex.tadbirsoapp.util.app.AppExecutors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DBModule_ErrorStatusRepositoryFactory implements Factory<ErrorStatusRepository> {
  private final DBModule module;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<ErrorStatusDao> errorStatusDaoProvider;

  /**
   * The arguments are stored without null checks, so a null provider shows up only as a
   * NullPointerException on the first get().
   */
  public DBModule_ErrorStatusRepositoryFactory(DBModule module,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<ErrorStatusDao> errorStatusDaoProvider) {
    this.module = module;
    this.appExecutorsProvider = appExecutorsProvider;
    this.errorStatusDaoProvider = errorStatusDaoProvider;
  }

  @Override
  public ErrorStatusRepository get() {
    return proxyErrorStatusRepository(module, appExecutorsProvider.get(), errorStatusDaoProvider.get());
  }

  public static DBModule_ErrorStatusRepositoryFactory create(DBModule module,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<ErrorStatusDao> errorStatusDaoProvider) {
    return new DBModule_ErrorStatusRepositoryFactory(module, appExecutorsProvider, errorStatusDaoProvider);
  }

  public static ErrorStatusRepository proxyErrorStatusRepository(DBModule instance,
      AppExecutors appExecutors, ErrorStatusDao errorStatusDao) {
    // checkNotNull throws NullPointerException with the given text when the module method returns
    // null, so a null is caught at creation instead of at a later use.
    return Preconditions.checkNotNull(instance.provideErrorStatusRepository(appExecutors, errorStatusDao), "Cannot return null from a non-@Nullable @Provides method");
  }
}
