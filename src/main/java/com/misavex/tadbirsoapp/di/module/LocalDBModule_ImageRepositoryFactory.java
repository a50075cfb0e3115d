/*
 * Creates an ImageRepository through LocalDBModule.provideImageRepository, resolving an
 * AppExecutors and an ImageDao from providers at the moment get() is called. The module's return
 * value is checked, and a null causes a NullPointerException with the message shown.
 */
package com.misavex.tadbirsoapp.di.module;

import com.misavex.tadbirsoapp.data.local.dao.ImageDao;
import com.misavex.tadbirsoapp.data.local.repository.ImageRepository;
import com.misavex.tadbirsoapp.util.app.AppExecutors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalDBModule_ImageRepositoryFactory implements Factory<ImageRepository> {
  private final LocalDBModule module;

  private final Provider<AppExecutors> appExecutorsProvider;

  /**
   * Read only inside get(), so a provider that fails to build an ImageDao fails there, not at
   * construction.
   */
  private final Provider<ImageDao> imageDaoProvider;

  public LocalDBModule_ImageRepositoryFactory(LocalDBModule module,
      Provider<AppExecutors> appExecutorsProvider, Provider<ImageDao> imageDaoProvider) {
    this.module = module;
    this.appExecutorsProvider = appExecutorsProvider;
    this.imageDaoProvider = imageDaoProvider;
  }

  @Override
  public ImageRepository get() {
    // A fresh module call happens on every invocation, since the factory stores no result.
    return Preconditions.checkNotNull(module.provideImageRepository(appExecutorsProvider.get(), imageDaoProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LocalDBModule_ImageRepositoryFactory create(LocalDBModule module,
      Provider<AppExecutors> appExecutorsProvider, Provider<ImageDao> imageDaoProvider) {
    return new LocalDBModule_ImageRepositoryFactory(module, appExecutorsProvider, imageDaoProvider);
  }

  /**
   * Accepts concrete values in place of providers and enforces the same non-null rule.
   */
  public static ImageRepository proxyImageRepository(LocalDBModule instance,
      AppExecutors appExecutors, ImageDao imageDao) {
    return Preconditions.checkNotNull(instance.provideImageRepository(appExecutors, imageDao), "Cannot return null from a non-@Nullable @Provides method");
  }
}
