/*
 * Assembles SPArticleRepository for injection. get() takes an AppExecutors and an SPArticleDao
 * from their providers and hands both to LocalDBModule.provideSPArticleRepository. Since the DAO
 * arrives through a provider, requesting a repository can also construct that DAO first. Nothing
 * besides the module and the two providers is held between calls.
 */
package com.misavex.tadbirsoapp.di.module;

import com.misavex.tadbirsoapp.data.local.dao.SPArticleDao;
import com.misavex.tadbirsoapp.data.local.repository.SPArticleRepository;
import com.misavex.tadbirsoapp.util.app.AppExecutors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalDBModule_SPArticleRepositoryFactory implements Factory<SPArticleRepository> {
  private final LocalDBModule module;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<SPArticleDao> spArticleDaoProvider;

  public LocalDBModule_SPArticleRepositoryFactory(LocalDBModule module,
      Provider<AppExecutors> appExecutorsProvider, Provider<SPArticleDao> spArticleDaoProvider) {
    this.module = module;
    this.appExecutorsProvider = appExecutorsProvider;
    this.spArticleDaoProvider = spArticleDaoProvider;
  }

  @Override
  public SPArticleRepository get() {
    // Both dependencies are resolved on every call, AppExecutors first and then the DAO, and the
    // result is not memoized. Reuse of one repository therefore depends on the bindings and the
    // module method.
    return proxySPArticleRepository(module, appExecutorsProvider.get(), spArticleDaoProvider.get());
  }

  public static LocalDBModule_SPArticleRepositoryFactory create(LocalDBModule module,
      Provider<AppExecutors> appExecutorsProvider, Provider<SPArticleDao> spArticleDaoProvider) {
    return new LocalDBModule_SPArticleRepositoryFactory(module, appExecutorsProvider, spArticleDaoProvider);
  }

  public static SPArticleRepository proxySPArticleRepository(LocalDBModule instance,
      AppExecutors appExecutors, SPArticleDao spArticleDao) {
    // If provideSPArticleRepository returns null, checkNotNull throws a NullPointerException with
    // this message instead of letting null reach the injection site.
    return Preconditions.checkNotNull(instance.provideSPArticleRepository(appExecutors, spArticleDao), "Cannot return null from a non-@Nullable @Provides method");
  }
}
