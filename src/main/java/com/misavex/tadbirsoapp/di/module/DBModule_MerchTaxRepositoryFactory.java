/*
 * Returns a MerchTaxRepository made by DBModule.provideMerchTaxRepository from an AppExecutors and
 * a MerchTaxDao, both fetched through providers when get() runs. Keeping the providers unresolved
 * until then delays creating the dependencies until a repository is needed. A null from the module
 * is refused.
 */
package com.misavex.tadbirsoapp.di.module;

import com.misavex.tadbirsoapp.data.local.dao.MerchTaxDao;
import com.misavex.tadbirsoapp.data.local.repository.MerchTaxRepository;
import com.misavex.tadbirsoapp.util.app.AppExecutors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DBModule_MerchTaxRepositoryFactory implements Factory<MerchTaxRepository> {
  private final DBModule module;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<MerchTaxDao> merchTaxDaoProvider;

  public DBModule_MerchTaxRepositoryFactory(DBModule module,
      Provider<AppExecutors> appExecutorsProvider, Provider<MerchTaxDao> merchTaxDaoProvider) {
    this.module = module;
    this.appExecutorsProvider = appExecutorsProvider;
    this.merchTaxDaoProvider = merchTaxDaoProvider;
  }

  @Override
  public MerchTaxRepository get() {
    // The executors provider is called before the DAO provider, because arguments are evaluated
    // left to right.
    return proxyMerchTaxRepository(module, appExecutorsProvider.get(), merchTaxDaoProvider.get());
  }

  public static DBModule_MerchTaxRepositoryFactory create(DBModule module,
      Provider<AppExecutors> appExecutorsProvider, Provider<MerchTaxDao> merchTaxDaoProvider) {
    return new DBModule_MerchTaxRepositoryFactory(module, appExecutorsProvider, merchTaxDaoProvider);
  }

  public static MerchTaxRepository proxyMerchTaxRepository(DBModule instance,
      AppExecutors appExecutors, MerchTaxDao merchTaxDao) {
    // Code that already holds the arguments can call this static method directly, and the same
    // null rejection still applies.
    return Preconditions.checkNotNull(instance.provideMerchTaxRepository(appExecutors, merchTaxDao), "Cannot return null from a non-@Nullable @Provides method");
  }
}
