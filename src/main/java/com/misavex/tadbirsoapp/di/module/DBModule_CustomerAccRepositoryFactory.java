/*
 * Builds a CustomerAccRepository from AppExecutors and a CustomerAccDao by way of
 * DBModule.provideCustomerAccRepository. get() pulls both values from the providers that create()
 * stored and passes them to the static proxy. The proxy also serves code that already holds the
 * two values and has no providers.
 */
package com.misavex.tadbirsoapp.di.module;

import com.misavex.tadbirsoapp.data.local.dao.CustomerAccDao;
import com.misavex.tadbirsoapp.data.local.repository.CustomerAccRepository;
import com.misavex.tadbirsoapp.util.app.AppExecutors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the CustomerAccRepository from AppExecutors and the CustomerAccDao.
 * No instance is held, so every get() resolves both providers and calls the module again.
 */
public final class DBModule_CustomerAccRepositoryFactory implements Factory<CustomerAccRepository> {
  private final DBModule module;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<CustomerAccDao> customerAccDaoProvider;

  public DBModule_CustomerAccRepositoryFactory(
      DBModule module,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<CustomerAccDao> customerAccDaoProvider) {
    this.module = module;
    this.appExecutorsProvider = appExecutorsProvider;
    this.customerAccDaoProvider = customerAccDaoProvider;
  }

  @Override
  public CustomerAccRepository get() {
    // Java evaluates these arguments from left to right, so the executors provider runs before the
    // CustomerAccDao provider.
    return proxyCustomerAccRepository(module, appExecutorsProvider.get(), customerAccDaoProvider.get());
  }

  public static DBModule_CustomerAccRepositoryFactory create(
      DBModule module,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<CustomerAccDao> customerAccDaoProvider) {
    return new DBModule_CustomerAccRepositoryFactory(module, appExecutorsProvider, customerAccDaoProvider);
  }

  public static CustomerAccRepository proxyCustomerAccRepository(
      DBModule instance, AppExecutors appExecutors, CustomerAccDao customerAccDao) {
    // The module's result goes through checkNotNull. A null makes it throw a NullPointerException
    // with the message shown, and a non-null repository is returned as it is.
    return Preconditions.checkNotNull(
        instance.provideCustomerAccRepository(appExecutors, customerAccDao),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
