package com.misavex.tadbirsoapp.di.module;

import com.misavex.tadbirsoapp.data.local.dao.ApiServiceInfoDao;
import com.misavex.tadbirsoapp.data.local.repository.ApiServiceInfoRepository;
import com.misavex.tadbirsoapp.util.app.AppExecutors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for ApiServiceInfoRepository. It keeps the LocalDBModule plus providers for the
 * executors and the ApiServiceInfoDao. When get is called, it pulls one value from each provider
 * and passes them to the module's provideApiServiceInfoRepository through the static proxy, which
 * enforces a non-null result.
 */
public final class LocalDBModule_ApiServiceInfoRepositoryFactory implements Factory<ApiServiceInfoRepository> {
  private final LocalDBModule module;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<ApiServiceInfoDao> apiServiceInfoDaoProvider;

  /**
   * Stores references only. Neither provider is called during construction, so dependencies stay
   * unresolved until get.
   */
  public LocalDBModule_ApiServiceInfoRepositoryFactory(LocalDBModule module,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<ApiServiceInfoDao> apiServiceInfoDaoProvider) {
    this.module = module;
    this.appExecutorsProvider = appExecutorsProvider;
    this.apiServiceInfoDaoProvider = apiServiceInfoDaoProvider;
  }

  @Override
  public ApiServiceInfoRepository get() {
    // Resolves the executors first and the DAO second, matching the proxy's parameter order.
    return proxyApiServiceInfoRepository(module, appExecutorsProvider.get(), apiServiceInfoDaoProvider.get());
  }

  public static LocalDBModule_ApiServiceInfoRepositoryFactory create(LocalDBModule module,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<ApiServiceInfoDao> apiServiceInfoDaoProvider) {
    return new LocalDBModule_ApiServiceInfoRepositoryFactory(module, appExecutorsProvider, apiServiceInfoDaoProvider);
  }

  public static ApiServiceInfoRepository proxyApiServiceInfoRepository(LocalDBModule instance,
      AppExecutors appExecutors, ApiServiceInfoDao apiServiceInfoDao) {
    // Fails fast with a NullPointerException carrying this message when the module returns null
    // for this non-@Nullable provider.
    return Preconditions.checkNotNull(instance.provideApiServiceInfoRepository(appExecutors, apiServiceInfoDao), "Cannot return null from a non-@Nullable @Provides method");
  }
}
