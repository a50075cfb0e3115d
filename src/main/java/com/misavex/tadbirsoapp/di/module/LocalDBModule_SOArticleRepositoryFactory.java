/*
 * Builds SOArticleRepository for injection from two inputs, an AppExecutors and an SOArticleDao,
 * each taken from its own provider. Because the DAO comes from a provider, asking for a repository
 * can trigger the DAO's own construction before provideSOArticleRepository runs. The factory keeps
 * only the module and the two providers between calls.
 */
package com.misavex.tadbirsoapp.di.module;

import com.misavex.tadbirsoapp.data.local.dao.SOArticleDao;
import com.misavex.tadbirsoapp.data.local.repository.SOArticleRepository;
import com.misavex.tadbirsoapp.util.app.AppExecutors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalDBModule_SOArticleRepositoryFactory implements Factory<SOArticleRepository> {
  private final LocalDBModule module;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<SOArticleDao> sOArticleDaoProvider;

  public LocalDBModule_SOArticleRepositoryFactory(LocalDBModule module,
      Provider<AppExecutors> appExecutorsProvider, Provider<SOArticleDao> sOArticleDaoProvider) {
    this.module = module;
    this.appExecutorsProvider = appExecutorsProvider;
    this.sOArticleDaoProvider = sOArticleDaoProvider;
  }

  @Override
  public SOArticleRepository get() {
    // Java evaluates arguments left to right, so AppExecutors is resolved before the DAO. Both are
    // fetched fresh on every call, and nothing is cached in this factory.
    return proxySOArticleRepository(module, appExecutorsProvider.get(), sOArticleDaoProvider.get());
  }

  public static LocalDBModule_SOArticleRepositoryFactory create(LocalDBModule module,
      Provider<AppExecutors> appExecutorsProvider, Provider<SOArticleDao> sOArticleDaoProvider) {
    return new LocalDBModule_SOArticleRepositoryFactory(module, appExecutorsProvider, sOArticleDaoProvider);
  }

  public static SOArticleRepository proxySOArticleRepository(LocalDBModule instance,
      AppExecutors appExecutors, SOArticleDao sOArticleDao) {
    // A null repository from provideSOArticleRepository makes checkNotNull throw a
    // NullPointerException with this message, so get() either returns a value or fails.
    return Preconditions.checkNotNull(instance.provideSOArticleRepository(appExecutors, sOArticleDao), "Cannot return null from a non-@Nullable @Provides method");
  }
}
