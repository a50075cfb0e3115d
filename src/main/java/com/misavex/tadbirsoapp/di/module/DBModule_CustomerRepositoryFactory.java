/*
 * Supplies a CustomerRepository by passing AppExecutors and a CustomerDao to
 * DBModule.provideCustomerRepository. The component obtains the factory from create() and calls
 * get(), which resolves both providers and delegates to the static proxy. The proxy can also be
 * called directly with values already in hand.
 */
package com.misavex.tadbirsoapp.di.module;

import com.misavex.tadbirsoapp.data.local.dao.CustomerDao;
import com.misavex.tadbirsoapp.data.local.repository.CustomerRepository;
import com.misavex.tadbirsoapp.util.app.AppExecutors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the CustomerRepository from AppExecutors and the CustomerDao.
 * No instance is held, so every get() resolves both providers and calls the module again.
 */
public final class DBModule_CustomerRepositoryFactory implements Factory<CustomerRepository> {
  private final DBModule module;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<CustomerDao> customerDaoProvider;

  public DBModule_CustomerRepositoryFactory(
      DBModule module,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<CustomerDao> customerDaoProvider) {
    this.module = module;
    this.appExecutorsProvider = appExecutorsProvider;
    this.customerDaoProvider = customerDaoProvider;
  }

  @Override
  public CustomerRepository get() {
    // With left-to-right argument evaluation, the executors provider is queried before the
    // CustomerDao provider.
    return proxyCustomerRepository(module, appExecutorsProvider.get(), customerDaoProvider.get());
  }

  public static DBModule_CustomerRepositoryFactory create(
      DBModule module,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<CustomerDao> customerDaoProvider) {
    return new DBModule_CustomerRepositoryFactory(module, appExecutorsProvider, customerDaoProvider);
  }

  public static CustomerRepository proxyCustomerRepository(
      DBModule instance, AppExecutors appExecutors, CustomerDao customerDao) {
    // A null from the module makes checkNotNull throw a NullPointerException with the message
    // below; otherwise the repository passes through unchanged.
    return Preconditions.checkNotNull(
        instance.provideCustomerRepository(appExecutors, customerDao),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
