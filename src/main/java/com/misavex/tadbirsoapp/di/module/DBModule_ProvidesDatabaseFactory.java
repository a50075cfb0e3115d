/*
 * Builds the DB object that the DAO factories take as input. get() fetches an Application and an
 * AppExecutors from their providers and passes both to DBModule.provideDB through a static proxy
 * that rejects a null return.
 */
package com.misavex.tadbirsoapp.di.module;

import android.app.Application;

import com.misavex.tadbirsoapp.data.local.repository.DB;
import com.misavex.tadbirsoapp.util.app.AppExecutors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DBModule_ProvidesDatabaseFactory implements Factory<DB> {
  private final DBModule module;

  /**
   * Resolved on each get() call together with appExecutorsProvider, application first and
   * executors second, as the argument order dictates.
   */
  private final Provider<Application> mApplicationProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  public DBModule_ProvidesDatabaseFactory(DBModule module,
      Provider<Application> mApplicationProvider, Provider<AppExecutors> appExecutorsProvider) {
    this.module = module;
    this.mApplicationProvider = mApplicationProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  @Override
  public DB get() {
    return proxyProvidesDatabase(module, mApplicationProvider.get(), appExecutorsProvider.get());
  }

  public static DBModule_ProvidesDatabaseFactory create(DBModule module,
      Provider<Application> mApplicationProvider, Provider<AppExecutors> appExecutorsProvider) {
    return new DBModule_ProvidesDatabaseFactory(module, mApplicationProvider, appExecutorsProvider);
  }

  /**
   * Can be called directly with ready arguments; the module's provideDB decides how the database
   * is made, and this method only enforces a non-null DB.
   */
  public static DB proxyProvidesDatabase(DBModule instance, Application mApplication,
      AppExecutors appExecutors) {
    return Preconditions.checkNotNull(instance.provideDB(mApplication, appExecutors), "Cannot return null from a non-@Nullable @Provides method");
  }
}
