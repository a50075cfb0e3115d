/*
 * Builds the root object graph from an AppModule. The Builder must receive that module before
 * build(), or build() throws. initialize then wires a plain provider for the Application and a
 * memoized provider for AppExecutors. Both getters only read those providers, and inject does
 * nothing.
 */
package com.misavex.tadbirsoapp.di.component;

import android.app.Application;

import com.misavex.tadbirsoapp.di.module.AppModule;
import com.misavex.tadbirsoapp.di.module.AppModule_ProvideAppExecutorsFactory;
import com.misavex.tadbirsoapp.di.module.AppModule_ProvideApplicationFactory;
import com.misavex.tadbirsoapp.framework.app.UApp;
import com.misavex.tadbirsoapp.util.app.AppExecutors;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  /**
   * Not memoized: each get() asks the module again, which hands back the Application it was
   * constructed with.
   */
  private Provider<Application> provideApplicationProvider;

  /**
   * Memoized, so the DB, preference and network components built on this component all share one
   * set of executors.
   */
  private Provider<AppExecutors> provideAppExecutorsProvider;

  /**
   * Private, so instances come only through Builder.build, which has already checked that the
   * module is set.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.provideApplicationProvider = AppModule_ProvideApplicationFactory.create(builder.appModule);
    // DoubleCheck wraps the factory, so the first get() builds the executors and every later call
    // returns that same instance.
    this.provideAppExecutorsProvider =
        DoubleCheck.provider(AppModule_ProvideAppExecutorsFactory.create(builder.appModule));
  }

  @Override
  public Application getApplication() {
    return provideApplicationProvider.get();
  }

  @Override
  public AppExecutors getAppExecutors() {
    return provideAppExecutorsProvider.get();
  }

  /**
   * UApp has no injected members.
   */
  @Override
  public void inject(UApp application) {}

  public static final class Builder {
    private AppModule appModule;

    private Builder() {}

    public AppComponent build() {
      // A missing module fails here with an IllegalStateException naming AppModule, instead of a
      // NullPointerException later inside a factory.
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    public Builder appModule(AppModule appModule) {
      // Passing null throws at once through checkNotNull, so a set module is never null.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }
}
