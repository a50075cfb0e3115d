/*
 * Yields a MerchandiseRepository whenever get() is called, combining an AppExecutors and a
 * MerchandiseDao obtained from providers through DBModule.provideMerchandiseRepository. The
 * factory is final and stateless apart from its three references. Every call therefore reaches the
 * providers and the module afresh, and any sharing of repositories comes from their scoping, not
 * from this class.
 */
package com.misavex.tadbirsoapp.di.module;

import com.misavex.tadbirsoapp.data.local.dao.MerchandiseDao;
import com.misavex.tadbirsoapp.data.local.repository.MerchandiseRepository;
import com.misavex.tadbirsoapp.util.app.AppExecutors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DBModule_MerchandiseRepositoryFactory implements Factory<MerchandiseRepository> {
  private final DBModule module;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<MerchandiseDao> merchandiseDaoProvider;

  /**
   * The module and both providers are stored exactly as given, with no null check and no early
   * lookup.
   */
  public DBModule_MerchandiseRepositoryFactory(DBModule module,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<MerchandiseDao> merchandiseDaoProvider) {
    this.module = module;
    this.appExecutorsProvider = appExecutorsProvider;
    this.merchandiseDaoProvider = merchandiseDaoProvider;
  }

  @Override
  public MerchandiseRepository get() {
    return proxyMerchandiseRepository(module, appExecutorsProvider.get(), merchandiseDaoProvider.get());
  }

  public static DBModule_MerchandiseRepositoryFactory create(DBModule module,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<MerchandiseDao> merchandiseDaoProvider) {
    // This behaves the same as the public constructor and adds no checks.
    return new DBModule_MerchandiseRepositoryFactory(module, appExecutorsProvider, merchandiseDaoProvider);
  }

  public static MerchandiseRepository proxyMerchandiseRepository(DBModule instance,
      AppExecutors appExecutors, MerchandiseDao merchandiseDao) {
    // A null from provideMerchandiseRepository throws NullPointerException with this message at
    // creation time.
    return Preconditions.checkNotNull(instance.provideMerchandiseRepository(appExecutors, merchandiseDao), "Cannot return null from a non-@Nullable @Provides method");
  }
}
