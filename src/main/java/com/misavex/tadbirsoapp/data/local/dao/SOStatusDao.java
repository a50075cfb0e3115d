/*
 * Declares the __SOStatus__ operations: single and batch inserts that replace a conflicting row,
 * an update keyed by the row id, and a lookup of the row matching both an SOId and an FPId.
 */
package com.misavex.tadbirsoapp.data.local.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.misavex.tadbirsoapp.data.model.SOStatus;

import java.util.List;

/**
 * Access to the __SOStatus__ table, one row per sales order.
 */
@Dao
public interface SOStatusDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertSOStatus(SOStatus soStatus);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Long[] insertSOStatuses(List<SOStatus> soStatuses);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    int updateSOStatus(SOStatus soStatus);

    @Query("SELECT * FROM __SOStatus__ WHERE SOId = :soId AND FPId = :fpId")
    SOStatus getSOStatusBySOIdAndFPId(int soId, int fpId);
}
