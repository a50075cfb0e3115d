/*
 * Builds a ProjectRepository via LocalDBModule.provideProjectRepository, given an AppExecutors and
 * a ProjectDao that providers resolve at call time. The factory only stores the module and the
 * providers until get() runs. A null repository from the module causes a NullPointerException
 * instead of being injected.
 */
package com.misavex.tadbirsoapp.di.module;

import com.misavex.tadbirsoapp.data.local.dao.ProjectDao;
import com.misavex.tadbirsoapp.data.local.repository.ProjectRepository;
import com.misavex.tadbirsoapp.util.app.AppExecutors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalDBModule_ProjectRepositoryFactory implements Factory<ProjectRepository> {
  private final LocalDBModule module;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<ProjectDao> projectDaoProvider;

  public LocalDBModule_ProjectRepositoryFactory(LocalDBModule module,
      Provider<AppExecutors> appExecutorsProvider, Provider<ProjectDao> projectDaoProvider) {
    this.module = module;
    this.appExecutorsProvider = appExecutorsProvider;
    this.projectDaoProvider = projectDaoProvider;
  }

  @Override
  public ProjectRepository get() {
    // Providers are queried in argument order, executors then DAO. The module is called on every
    // invocation, since nothing is stored here.
    return Preconditions.checkNotNull(module.provideProjectRepository(appExecutorsProvider.get(), projectDaoProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LocalDBModule_ProjectRepositoryFactory create(LocalDBModule module,
      Provider<AppExecutors> appExecutorsProvider, Provider<ProjectDao> projectDaoProvider) {
    return new LocalDBModule_ProjectRepositoryFactory(module, appExecutorsProvider, projectDaoProvider);
  }

  /**
   * Static variant for concrete dependencies. It never touches a Provider but keeps the non-null
   * rule.
   */
  public static ProjectRepository proxyProjectRepository(LocalDBModule instance,
      AppExecutors appExecutors, ProjectDao projectDao) {
    return Preconditions.checkNotNull(instance.provideProjectRepository(appExecutors, projectDao), "Cannot return null from a non-@Nullable @Provides method");
  }
}
