/*
 * Produces a MerchandiseRepository through LocalDBModule.provideMerchandiseRepository, using an
 * AppExecutors and a MerchandiseDao resolved from providers on each get() call. The constructor
 * stores references only. A null from the module method surfaces as a NullPointerException with
 * the fixed message, so injection sites never receive null.
 */
package com.misavex.tadbirsoapp.di.module;

import com.misavex.tadbirsoapp.data.local.dao.MerchandiseDao;
import com.misavex.tadbirsoapp.data.local.repository.MerchandiseRepository;
import com.misavex.tadbirsoapp.util.app.AppExecutors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalDBModule_MerchandiseRepositoryFactory implements Factory<MerchandiseRepository> {
  private final LocalDBModule module;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<MerchandiseDao> merchandiseDaoProvider;

  public LocalDBModule_MerchandiseRepositoryFactory(LocalDBModule module,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<MerchandiseDao> merchandiseDaoProvider) {
    this.module = module;
    this.appExecutorsProvider = appExecutorsProvider;
    // All three fields are final and set only here, so the factory's inputs cannot change after
    // construction.
    this.merchandiseDaoProvider = merchandiseDaoProvider;
  }

  @Override
  public MerchandiseRepository get() {
    // Executors are resolved before the DAO, then both are passed to the module. The result is not
    // kept between calls.
    return Preconditions.checkNotNull(module.provideMerchandiseRepository(appExecutorsProvider.get(), merchandiseDaoProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LocalDBModule_MerchandiseRepositoryFactory create(LocalDBModule module,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<MerchandiseDao> merchandiseDaoProvider) {
    return new LocalDBModule_MerchandiseRepositoryFactory(module, appExecutorsProvider, merchandiseDaoProvider);
  }

  /**
   * Static path taking concrete arguments, with the same null check.
   */
  public static MerchandiseRepository proxyMerchandiseRepository(LocalDBModule instance,
      AppExecutors appExecutors, MerchandiseDao merchandiseDao) {
    return Preconditions.checkNotNull(instance.provideMerchandiseRepository(appExecutors, merchandiseDao), "Cannot return null from a non-@Nullable @Provides method");
  }
}
