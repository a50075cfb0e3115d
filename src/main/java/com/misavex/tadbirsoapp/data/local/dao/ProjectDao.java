/*
 * Declares two operations on the project table: a blocking delete of all rows that returns how
 * many went, and a deferred bulk insert that replaces rows sharing a key.
 */
package com.misavex.tadbirsoapp.data.local.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.misavex.tadbirsoapp.data.model.Project;

import io.reactivex.CompletableSource;

import java.util.List;

/**
 * Access to the __Project__ table.
 */
@Dao
public interface ProjectDao {

    @Query("DELETE FROM __Project__")
    int deleteAllProject();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    CompletableSource insertRXProjects(List<Project> projects);
}
