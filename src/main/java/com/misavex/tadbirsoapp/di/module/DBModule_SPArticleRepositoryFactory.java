/*
 * Produces an SPArticleRepository by fetching AppExecutors and an SPArticleDao from their
 * providers and passing both to the module's provideSPArticleRepository, throwing if that method
 * gives back null.
 */
package com.misavex.tadbirsoapp.di.module;

import com.misavex.tadbirsoapp.data.local.dao.SPArticleDao;
import com.misavex.tadbirsoapp.data.local.repository.SPArticleRepository;
import com.misavex.tadbirsoapp.util.app.AppExecutors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DBModule_SPArticleRepositoryFactory implements Factory<SPArticleRepository> {
  private final DBModule module;

  private final Provider<AppExecutors> appExecutorsProvider;

  /**
   * Kept as a provider so the DAO is looked up per get call, not at construction.
   */
  private final Provider<SPArticleDao> spArticleDaoProvider;

  public DBModule_SPArticleRepositoryFactory(
      DBModule module,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<SPArticleDao> spArticleDaoProvider) {
    this.module = module;
    this.appExecutorsProvider = appExecutorsProvider;
    this.spArticleDaoProvider = spArticleDaoProvider;
  }

  @Override
  public SPArticleRepository get() {
    // Arguments are evaluated left to right, so the executors provider runs before the DAO
    // provider; no value is stored for later calls.
    return proxySPArticleRepository(module, appExecutorsProvider.get(), spArticleDaoProvider.get());
  }

  public static DBModule_SPArticleRepositoryFactory create(
      DBModule module,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<SPArticleDao> spArticleDaoProvider) {
    return new DBModule_SPArticleRepositoryFactory(
        module, appExecutorsProvider, spArticleDaoProvider);
  }

  public static SPArticleRepository proxySPArticleRepository(
      DBModule instance, AppExecutors appExecutors, SPArticleDao spArticleDao) {
    // A null repository triggers NullPointerException with this text instead of reaching the
    // caller.
    return Preconditions.checkNotNull(
        instance.provideSPArticleRepository(appExecutors, spArticleDao),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
