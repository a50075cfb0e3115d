/*
 * Dagger factory that produces an AccountRepository by delegating to
 * LocalDBModule.provideAccountRepository. The static create method wires the module and two
 * providers into an instance. Then get resolves the executors and AccountDao and routes them
 * through the static proxy, which rejects a null result.
 */
package com.misavex.tadbirsoapp.di.module;

import com.misavex.tadbirsoapp.data.local.dao.AccountDao;
import com.misavex.tadbirsoapp.data.local.repository.AccountRepository;
import com.misavex.tadbirsoapp.util.app.AppExecutors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalDBModule_AccountRepositoryFactory implements Factory<AccountRepository> {
  private final LocalDBModule module;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<AccountDao> accountDaoProvider;

  /**
   * Only stores the providers. Nothing is resolved until get runs.
   */
  public LocalDBModule_AccountRepositoryFactory(LocalDBModule module,
      Provider<AppExecutors> appExecutorsProvider, Provider<AccountDao> accountDaoProvider) {
    this.module = module;
    this.appExecutorsProvider = appExecutorsProvider;
    this.accountDaoProvider = accountDaoProvider;
  }

  @Override
  public AccountRepository get() {
    // Each call asks both providers again and invokes the module method anew. Reuse of one
    // repository depends on whatever wraps this factory.
    return proxyAccountRepository(module, appExecutorsProvider.get(), accountDaoProvider.get());
  }

  public static LocalDBModule_AccountRepositoryFactory create(LocalDBModule module,
      Provider<AppExecutors> appExecutorsProvider, Provider<AccountDao> accountDaoProvider) {
    return new LocalDBModule_AccountRepositoryFactory(module, appExecutorsProvider, accountDaoProvider);
  }

  public static AccountRepository proxyAccountRepository(LocalDBModule instance,
      AppExecutors appExecutors, AccountDao accountDao) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // method returns null.
    return Preconditions.checkNotNull(instance.provideAccountRepository(appExecutors, accountDao), "Cannot return null from a non-@Nullable @Provides method");
  }
}
