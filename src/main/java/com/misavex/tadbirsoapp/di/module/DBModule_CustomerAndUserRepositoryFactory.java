/*
 * Produces a CustomerAndUserRepository by handing AppExecutors and a CustomerAndUserDao to
 * DBModule.provideCustomerAndUserRepository. create() binds the module and its two providers, and
 * get() resolves both providers on each call before reaching the module. The static proxy runs the
 * same module call for callers that already hold both arguments.
 */
package com.misavex.tadbirsoapp.di.module;

import com.misavex.tadbirsoapp.data.local.dao.CustomerAndUserDao;
import com.misavex.tadbirsoapp.data.local.repository.CustomerAndUserRepository;
import com.misavex.tadbirsoapp.util.app.AppExecutors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the CustomerAndUserRepository from AppExecutors and the CustomerAndUserDao.
 * No instance is held, so every get() resolves both providers and calls the module again.
 */
public final class DBModule_CustomerAndUserRepositoryFactory implements Factory<CustomerAndUserRepository> {
  private final DBModule module;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<CustomerAndUserDao> customerAndUserDaoProvider;

  public DBModule_CustomerAndUserRepositoryFactory(
      DBModule module,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<CustomerAndUserDao> customerAndUserDaoProvider) {
    this.module = module;
    this.appExecutorsProvider = appExecutorsProvider;
    this.customerAndUserDaoProvider = customerAndUserDaoProvider;
  }

  @Override
  public CustomerAndUserRepository get() {
    // Because Java evaluates arguments from left to right, the executors are resolved first and
    // the CustomerAndUserDao second.
    return proxyCustomerAndUserRepository(module, appExecutorsProvider.get(), customerAndUserDaoProvider.get());
  }

  public static DBModule_CustomerAndUserRepositoryFactory create(
      DBModule module,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<CustomerAndUserDao> customerAndUserDaoProvider) {
    return new DBModule_CustomerAndUserRepositoryFactory(module, appExecutorsProvider, customerAndUserDaoProvider);
  }

  public static CustomerAndUserRepository proxyCustomerAndUserRepository(
      DBModule instance, AppExecutors appExecutors, CustomerAndUserDao customerAndUserDao) {
    // checkNotNull returns a non-null repository unchanged. If the module returns null, it throws
    // a NullPointerException with this message, so neither get() nor the proxy ever returns null.
    return Preconditions.checkNotNull(
        instance.provideCustomerAndUserRepository(appExecutors, customerAndUserDao),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
