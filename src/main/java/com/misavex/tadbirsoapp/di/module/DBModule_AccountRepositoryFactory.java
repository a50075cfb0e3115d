/*
 * Builds an AccountRepository for the dependency graph by handing AppExecutors and an AccountDao
 * to DBModule.provideAccountRepository. The component reaches the module through get(), and
 * create() wires the factory from the module and its two providers. proxyAccountRepository lets
 * code that already holds both values call the module without any providers.
 */
package com.misavex.tadbirsoapp.di.module;

import com.misavex.tadbirsoapp.data.local.dao.AccountDao;
import com.misavex.tadbirsoapp.data.local.repository.AccountRepository;
import com.misavex.tadbirsoapp.util.app.AppExecutors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the AccountRepository from AppExecutors and the AccountDao.
 * No instance is held, so every get() resolves both providers and calls the module again.
 */
public final class DBModule_AccountRepositoryFactory implements Factory<AccountRepository> {
  private final DBModule module;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<AccountDao> accountDaoProvider;

  public DBModule_AccountRepositoryFactory(
      DBModule module,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<AccountDao> accountDaoProvider) {
    this.module = module;
    this.appExecutorsProvider = appExecutorsProvider;
    this.accountDaoProvider = accountDaoProvider;
  }

  @Override
  public AccountRepository get() {
    // Java evaluates arguments from left to right, so the executors provider is asked before the
    // DAO provider on each call.
    return proxyAccountRepository(module, appExecutorsProvider.get(), accountDaoProvider.get());
  }

  public static DBModule_AccountRepositoryFactory create(
      DBModule module,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<AccountDao> accountDaoProvider) {
    return new DBModule_AccountRepositoryFactory(module, appExecutorsProvider, accountDaoProvider);
  }

  public static AccountRepository proxyAccountRepository(
      DBModule instance, AppExecutors appExecutors, AccountDao accountDao) {
    // When the module returns null, checkNotNull throws a NullPointerException with the message
    // below instead of passing null on to the caller.
    return Preconditions.checkNotNull(
        instance.provideAccountRepository(appExecutors, accountDao),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
