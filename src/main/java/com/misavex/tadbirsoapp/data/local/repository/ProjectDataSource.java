/*
 * Keeps the projects DAO beside the shared disk and main-thread executors, though
 * ProjectRepository declares no operations, so nothing here ever queries it.
 */
package com.misavex.tadbirsoapp.data.local.repository;

import com.misavex.tadbirsoapp.data.local.dao.ProjectDao;
import com.misavex.tadbirsoapp.util.app.AppExecutors;

/**
 * ProjectRepository on the ProjectDao.
 */
public class ProjectDataSource extends LocalDataSource implements ProjectRepository {

    /**
     * Stored for later repository methods; no code in this class reads it yet.
     */
    private final ProjectDao mProjectDao;

    public ProjectDataSource(AppExecutors appExecutors, ProjectDao projectDao) {
        super(appExecutors);
        mProjectDao = projectDao;
    }
}
