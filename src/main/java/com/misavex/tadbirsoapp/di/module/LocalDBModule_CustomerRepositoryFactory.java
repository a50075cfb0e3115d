/*
 * Builds a CustomerRepository on demand from LocalDBModule.provideCustomerRepository, feeding it
 * an AppExecutors and a CustomerDao pulled from providers at call time. A null return from the
 * module method becomes a NullPointerException instead of an injected null.
 */
package com.misavex.tadbirsoapp.di.module;

import com.misavex.tadbirsoapp.data.local.dao.CustomerDao;
import com.misavex.tadbirsoapp.data.local.repository.CustomerRepository;
import com.misavex.tadbirsoapp.util.app.AppExecutors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalDBModule_CustomerRepositoryFactory implements Factory<CustomerRepository> {
  private final LocalDBModule module;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<CustomerDao> customerDaoProvider;

  public LocalDBModule_CustomerRepositoryFactory(LocalDBModule module,
      Provider<AppExecutors> appExecutorsProvider, Provider<CustomerDao> customerDaoProvider) {
    this.module = module;
    this.appExecutorsProvider = appExecutorsProvider;
    this.customerDaoProvider = customerDaoProvider;
  }

  @Override
  public CustomerRepository get() {
    // Java evaluates arguments left to right, so the executors provider is queried before the DAO
    // provider on each call. Every call reaches the module again, because no result is cached in
    // this class.
    return Preconditions.checkNotNull(module.provideCustomerRepository(appExecutorsProvider.get(), customerDaoProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LocalDBModule_CustomerRepositoryFactory create(LocalDBModule module,
      Provider<AppExecutors> appExecutorsProvider, Provider<CustomerDao> customerDaoProvider) {
    return new LocalDBModule_CustomerRepositoryFactory(module, appExecutorsProvider, customerDaoProvider);
  }

  /**
   * Takes already resolved dependencies instead of providers, then enforces the same non-null
   * check as get().
   */
  public static CustomerRepository proxyCustomerRepository(LocalDBModule instance,
      AppExecutors appExecutors, CustomerDao customerDao) {
    return Preconditions.checkNotNull(instance.provideCustomerRepository(appExecutors, customerDao), "Cannot return null from a non-@Nullable @Provides method");
  }
}
