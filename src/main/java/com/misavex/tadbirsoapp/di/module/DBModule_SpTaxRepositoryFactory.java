/*
 * Builds an SPTaxRepository by calling DBModule.provideSPTaxRepository with an AppExecutors and an
 * SPTaxDao. get() draws both from providers, while the static proxy accepts them directly.
 */
package com.misavex.tadbirsoapp.di.module;

import com.misavex.tadbirsoapp.data.local.dao.SPTaxDao;
import com.misavex.tadbirsoapp.data.local.repository.SPTaxRepository;
import com.misavex.tadbirsoapp.util.app.AppExecutors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DBModule_SpTaxRepositoryFactory implements Factory<SPTaxRepository> {
  private final DBModule module;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<SPTaxDao> spTaxDaoProvider;

  /**
   * Keeps references as given with no validation, so a null module or provider surfaces as a
   * NullPointerException inside get().
   */
  public DBModule_SpTaxRepositoryFactory(
      DBModule module,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<SPTaxDao> spTaxDaoProvider) {
    this.module = module;
    this.appExecutorsProvider = appExecutorsProvider;
    this.spTaxDaoProvider = spTaxDaoProvider;
  }

  @Override
  public SPTaxRepository get() {
    // Each call re-reads both providers, in argument order with executors first, and calls the
    // module again. checkNotNull turns a null repository into a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideSPTaxRepository(appExecutorsProvider.get(), spTaxDaoProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DBModule_SpTaxRepositoryFactory create(
      DBModule module,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<SPTaxDao> spTaxDaoProvider) {
    return new DBModule_SpTaxRepositoryFactory(module, appExecutorsProvider, spTaxDaoProvider);
  }

  /**
   * For callers holding concrete executors and DAO instances, this skips the providers but keeps
   * the null check.
   */
  public static SPTaxRepository proxySpTaxRepository(
      DBModule instance, AppExecutors executors, SPTaxDao spTaxDao) {
    return Preconditions.checkNotNull(
        instance.provideSPTaxRepository(executors, spTaxDao),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
