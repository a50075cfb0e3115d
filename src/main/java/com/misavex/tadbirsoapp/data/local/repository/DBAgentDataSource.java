package com.misavex.tadbirsoapp.data.local.repository;

import androidx.annotation.NonNull;

import com.misavex.tadbirsoapp.util.app.AppExecutors;

/**
 * DBAgentRepository on the DB itself. Room refuses to clear the tables on the main thread, so the
 * work runs on the disk executor.
 */
public class DBAgentDataSource extends LocalDataSource implements DBAgentRepository {

    private final DB mDB;

    public DBAgentDataSource(AppExecutors appExecutors, DB db) {
        super(appExecutors);
        mDB = db;
    }

    @Override
    public void clearAllTables(@NonNull ClearAllTablesCallback callback) {
        mAppExecutors.diskIO().execute(() -> {
            mDB.clearAllTables();
            mAppExecutors.mainThread().execute(callback::onAllTablesCleared);
        });
    }
}
