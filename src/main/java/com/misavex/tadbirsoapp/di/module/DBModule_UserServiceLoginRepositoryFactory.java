/*
 * Builds a UserServiceLoginRepository by passing an AppExecutors and a UserServiceLoginDao to
 * DBModule.provideUserServiceLoginRepository. get() obtains both through providers whenever it is
 * called, while the static proxy takes the caller's own instances; both paths turn a null
 * repository into an exception.
 */
package com.misavex.tadbirsoapp.di.module;

import com.misavex.tadbirsoapp.data.local.dao.UserServiceLoginDao;
import com.misavex.tadbirsoapp.data.local.repository.UserServiceLoginRepository;
import com.misavex.tadbirsoapp.util.app.AppExecutors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DBModule_UserServiceLoginRepositoryFactory implements Factory<UserServiceLoginRepository> {
  private final DBModule module;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<UserServiceLoginDao> userServiceLoginDaoProvider;

  /**
   * Keeps the module and both providers as given. Nothing is checked at this point, so a null
   * argument fails only once get() dereferences it.
   */
  public DBModule_UserServiceLoginRepositoryFactory(
      DBModule module,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<UserServiceLoginDao> userServiceLoginDaoProvider) {
    this.module = module;
    this.appExecutorsProvider = appExecutorsProvider;
    this.userServiceLoginDaoProvider = userServiceLoginDaoProvider;
  }

  @Override
  public UserServiceLoginRepository get() {
    // No result is stored between calls: each call fetches the executors, then the DAO, and asks
    // the module to build again. A null from the module becomes a NullPointerException carrying
    // the message below.
    return Preconditions.checkNotNull(
        module.provideUserServiceLoginRepository(appExecutorsProvider.get(), userServiceLoginDaoProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DBModule_UserServiceLoginRepositoryFactory create(
      DBModule module,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<UserServiceLoginDao> userServiceLoginDaoProvider) {
    return new DBModule_UserServiceLoginRepositoryFactory(module, appExecutorsProvider, userServiceLoginDaoProvider);
  }

  /**
   * Skips the providers and hands the given executors and DAO straight to the module, keeping the
   * null check.
   */
  public static UserServiceLoginRepository proxyUserServiceLoginRepository(
      DBModule instance, AppExecutors executors, UserServiceLoginDao userServiceLoginDao) {
    return Preconditions.checkNotNull(
        instance.provideUserServiceLoginRepository(executors, userServiceLoginDao),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
