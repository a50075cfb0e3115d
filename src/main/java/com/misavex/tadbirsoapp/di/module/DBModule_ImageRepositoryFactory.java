/*
 * Hands out an ImageRepository built by DBModule.provideImageRepository from an AppExecutors and
 * an ImageDao, each obtained from its provider on every get(). No instance is kept here. A null
 * from the module method is turned into a NullPointerException rather than returned.
 */
package com.misavex.tadbirsoapp.di.module;

import com.misavex.tadbirsoapp.data.local.dao.ImageDao;
import com.misavex.tadbirsoapp.data.local.repository.ImageRepository;
import com.misavex.tadbirsoapp.util.app.AppExecutors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DBModule_ImageRepositoryFactory implements Factory<ImageRepository> {
  private final DBModule module;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<ImageDao> imageDaoProvider;

  public DBModule_ImageRepositoryFactory(DBModule module,
      Provider<AppExecutors> appExecutorsProvider, Provider<ImageDao> imageDaoProvider) {
    this.module = module;
    this.appExecutorsProvider = appExecutorsProvider;
    this.imageDaoProvider = imageDaoProvider;
  }

  @Override
  public ImageRepository get() {
    // Deferring both provider lookups to this call means the dependencies are created only when an
    // ImageRepository is actually requested.
    return proxyImageRepository(module, appExecutorsProvider.get(), imageDaoProvider.get());
  }

  public static DBModule_ImageRepositoryFactory create(DBModule module,
      Provider<AppExecutors> appExecutorsProvider, Provider<ImageDao> imageDaoProvider) {
    return new DBModule_ImageRepositoryFactory(module, appExecutorsProvider, imageDaoProvider);
  }

  public static ImageRepository proxyImageRepository(DBModule instance,
      AppExecutors appExecutors, ImageDao imageDao) {
    // This message is what surfaces in the NullPointerException if provideImageRepository returns
    // null.
    return Preconditions.checkNotNull(instance.provideImageRepository(appExecutors, imageDao), "Cannot return null from a non-@Nullable @Provides method");
  }
}
