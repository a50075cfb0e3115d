/*
 * Declares the Room operations on the __SPStatus__ table: single and bulk inserts and an update,
 * all of which resolve conflicts by replacing rows, plus a lookup of one row by SPId, FactorType
 * and FPId.
 */
package com.misavex.tadbirsoapp.data.local.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.misavex.tadbirsoapp.data.model.SPStatus;

import java.util.List;

/**
 * Access to the __SPStatus__ table, one row per prefactor.
 */
@Dao
public interface SPStatusDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertSPStatus(SPStatus spStatus);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Long[] insertSPStatuses(List<SPStatus> spStatuses);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    int updateSPStatus(SPStatus spStatus);

    /**
     * The implementation returns null when no row matches all three values.
     */
    @Query("SELECT * FROM __SPStatus__ WHERE SPId = :spId AND FactorType = :factorType AND FPId = :fpId")
    SPStatus getSPStatusBySPIdAndFPId(int spId, int factorType, int fpId);
}
