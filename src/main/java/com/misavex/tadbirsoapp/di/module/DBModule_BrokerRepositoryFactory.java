/*
 * Builds a BrokerRepository by combining AppExecutors and a BrokerDao through
 * DBModule.provideBrokerRepository. get() resolves both inputs from the providers given to
 * create() and then calls the static proxy. Callers that already have the two values can use the
 * proxy on its own.
 */
package com.misavex.tadbirsoapp.di.module;

import com.misavex.tadbirsoapp.data.local.dao.BrokerDao;
import com.misavex.tadbirsoapp.data.local.repository.BrokerRepository;
import com.misavex.tadbirsoapp.util.app.AppExecutors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the BrokerRepository from AppExecutors and the BrokerDao.
 * No instance is held, so every get() resolves both providers and calls the module again.
 */
public final class DBModule_BrokerRepositoryFactory implements Factory<BrokerRepository> {
  private final DBModule module;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<BrokerDao> brokerDaoProvider;

  public DBModule_BrokerRepositoryFactory(
      DBModule module,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<BrokerDao> brokerDaoProvider) {
    this.module = module;
    this.appExecutorsProvider = appExecutorsProvider;
    this.brokerDaoProvider = brokerDaoProvider;
  }

  @Override
  public BrokerRepository get() {
    // Java's left-to-right argument order means the executors are fetched before the BrokerDao.
    return proxyBrokerRepository(module, appExecutorsProvider.get(), brokerDaoProvider.get());
  }

  public static DBModule_BrokerRepositoryFactory create(
      DBModule module,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<BrokerDao> brokerDaoProvider) {
    return new DBModule_BrokerRepositoryFactory(module, appExecutorsProvider, brokerDaoProvider);
  }

  public static BrokerRepository proxyBrokerRepository(
      DBModule instance, AppExecutors appExecutors, BrokerDao brokerDao) {
    // If the module returns null, checkNotNull throws a NullPointerException rather than returning
    // it, so get() never yields null.
    return Preconditions.checkNotNull(
        instance.provideBrokerRepository(appExecutors, brokerDao),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
