/*
 * Declares reads and writes on the rights table: clearing it, looking up one access right by
 * subsystem and form, listing and counting rows, and inserting or updating rows with replacement
 * on a key conflict.
 */
package com.misavex.tadbirsoapp.data.local.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.misavex.tadbirsoapp.data.model.Rights;

import io.reactivex.CompletableSource;

import java.util.List;

/**
 * Access to the __Rights__ table.
 */
@Dao
public interface RightsDao {

    @Query("DELETE FROM __Rights__")
    int deleteAllRights();

    @Query("SELECT accessRight FROM __Rights__ WHERE SubSystem = :subSystem AND FormId = :formId")
    String getAccessRight(int subSystem, int formId);

    @Query("SELECT * FROM __Rights__")
    List<Rights> getAllRights();

    @Query("SELECT COUNT(*) FROM __Rights__")
    int getCountRights();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    CompletableSource insertRXRights(List<Rights> rights);

    /**
     * Returns one row id per list element, in list order.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Long[] insertRights(List<Rights> formRight);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    int updateRights(Rights... formRight);
}
