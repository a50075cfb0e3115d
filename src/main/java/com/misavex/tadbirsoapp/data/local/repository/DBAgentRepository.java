package com.misavex.tadbirsoapp.data.local.repository;

import androidx.annotation.NonNull;

/**
 * Work on the database as a whole.
 */
public interface DBAgentRepository {

    interface ClearAllTablesCallback {
        void onAllTablesCleared();
    }

    /**
     * Empties every table, as logging out and updating the app do; the callback runs on the main
     * thread afterwards.
     */
    void clearAllTables(@NonNull ClearAllTablesCallback callback);
}
