/*
 * Delivers a ProjectRepository by giving an AppExecutors and a ProjectDao, each pulled from its
 * provider at call time, to DBModule.provideProjectRepository. The factory caches nothing, so
 * repeated get() calls repeat the lookups and the module call. A null result is rejected with
 * NullPointerException rather than returned.
 */
package com.misavex.tadbirsoapp.di.module;

import com.misavex.tadbirsoapp.data.local.dao.ProjectDao;
import com.misavex.tadbirsoapp.data.local.repository.ProjectRepository;
import com.misavex.tadbirsoapp.util.app.AppExecutors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DBModule_ProjectRepositoryFactory implements Factory<ProjectRepository> {
  private final DBModule module;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<ProjectDao> projectDaoProvider;

  /**
   * The constructor stores its arguments unchecked; a null provider fails only when get() uses it.
   */
  public DBModule_ProjectRepositoryFactory(DBModule module,
      Provider<AppExecutors> appExecutorsProvider, Provider<ProjectDao> projectDaoProvider) {
    this.module = module;
    this.appExecutorsProvider = appExecutorsProvider;
    this.projectDaoProvider = projectDaoProvider;
  }

  @Override
  public ProjectRepository get() {
    // Resolving the providers here rather than at construction defers creating the DAO and
    // executors until a repository is requested.
    return proxyProjectRepository(module, appExecutorsProvider.get(), projectDaoProvider.get());
  }

  public static DBModule_ProjectRepositoryFactory create(DBModule module,
      Provider<AppExecutors> appExecutorsProvider, Provider<ProjectDao> projectDaoProvider) {
    return new DBModule_ProjectRepositoryFactory(module, appExecutorsProvider, projectDaoProvider);
  }

  public static ProjectRepository proxyProjectRepository(DBModule instance,
      AppExecutors appExecutors, ProjectDao projectDao) {
    // checkNotNull turns a null from the module into an immediate NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.provideProjectRepository(appExecutors, projectDao), "Cannot return null from a non-@Nullable @Provides method");
  }
}
