/*
 * Supplies an SOArticleRepository on request by resolving AppExecutors and an SOArticleDao from
 * the held providers and handing them to the module's provideSOArticleRepository, with a null
 * check on the outcome.
 */
package com.misavex.tadbirsoapp.di.module;

import com.misavex.tadbirsoapp.data.local.dao.SOArticleDao;
import com.misavex.tadbirsoapp.data.local.repository.SOArticleRepository;
import com.misavex.tadbirsoapp.util.app.AppExecutors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DBModule_SOArticleRepositoryFactory implements Factory<SOArticleRepository> {
  private final DBModule module;

  private final Provider<AppExecutors> appExecutorsProvider;

  /**
   * Resolved lazily in get, so building this factory does not itself call for the DAO.
   */
  private final Provider<SOArticleDao> sOArticleDaoProvider;

  public DBModule_SOArticleRepositoryFactory(
      DBModule module,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<SOArticleDao> sOArticleDaoProvider) {
    this.module = module;
    this.appExecutorsProvider = appExecutorsProvider;
    this.sOArticleDaoProvider = sOArticleDaoProvider;
  }

  @Override
  public SOArticleRepository get() {
    // Providers are queried in argument order, executors first; nothing is kept between calls, so
    // reuse of a repository depends on the module and providers.
    return proxySOArticleRepository(
        module, appExecutorsProvider.get(), sOArticleDaoProvider.get());
  }

  public static DBModule_SOArticleRepositoryFactory create(
      DBModule module,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<SOArticleDao> sOArticleDaoProvider) {
    return new DBModule_SOArticleRepositoryFactory(
        module, appExecutorsProvider, sOArticleDaoProvider);
  }

  public static SOArticleRepository proxySOArticleRepository(
      DBModule instance, AppExecutors appExecutors, SOArticleDao sOArticleDao) {
    // Callable directly with ready values; a null return from the module throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        instance.provideSOArticleRepository(appExecutors, sOArticleDao),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
