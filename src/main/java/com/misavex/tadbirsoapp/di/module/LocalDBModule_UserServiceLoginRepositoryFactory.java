/*
 * Supplies UserServiceLoginRepository instances by passing an AppExecutors and a
 * UserServiceLoginDao to LocalDBModule.provideUserServiceLoginRepository. A factory made by create
 * or the constructor only stores the module and its two Providers. get does all the resolving and
 * calling, each time it runs. The static proxy method performs the same module call on instances
 * supplied by the caller.
 */
package com.misavex.tadbirsoapp.di.module;

import com.misavex.tadbirsoapp.data.local.dao.UserServiceLoginDao;
import com.misavex.tadbirsoapp.data.local.repository.UserServiceLoginRepository;
import com.misavex.tadbirsoapp.util.app.AppExecutors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalDBModule_UserServiceLoginRepositoryFactory
    implements Factory<UserServiceLoginRepository> {

  private final LocalDBModule module;
  /**
   * Is asked for the executors on each get call; this factory never stores the value it returns.
   */
  private final Provider<AppExecutors> appExecutorsProvider;
  /**
   * Provides the DAO given as the second argument to the module, and is resolved just after the
   * executors.
   */
  private final Provider<UserServiceLoginDao> userServiceLoginDaoProvider;

  public LocalDBModule_UserServiceLoginRepositoryFactory(
      LocalDBModule module,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<UserServiceLoginDao> userServiceLoginDaoProvider) {
    this.module = module;
    this.appExecutorsProvider = appExecutorsProvider;
    this.userServiceLoginDaoProvider=userServiceLoginDaoProvider;
  }

  public static LocalDBModule_UserServiceLoginRepositoryFactory create(
      LocalDBModule module,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<UserServiceLoginDao> userServiceLoginDaoProvider) {
    // Equivalent to the constructor: it makes a new factory per call and stores the arguments
    // unchecked.
    return new LocalDBModule_UserServiceLoginRepositoryFactory(module, appExecutorsProvider,
            userServiceLoginDaoProvider);
  }

  public static UserServiceLoginRepository proxyUserServiceLoginRepository(
      LocalDBModule instance,
      AppExecutors appExecutors,
      UserServiceLoginDao userServiceLoginDao) {
    // Uses the caller's module and arguments rather than the stored fields, and checks the
    // returned repository for null.
    return Preconditions.checkNotNull(
        instance.provideUserServiceLoginRepository(appExecutors, userServiceLoginDao),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public UserServiceLoginRepository get() {
    // A null result becomes a NullPointerException with the message below. Repeated calls each
    // build a new argument pair and call the module again.
    return Preconditions.checkNotNull(
        module.provideUserServiceLoginRepository(appExecutorsProvider.get(), userServiceLoginDaoProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

}
