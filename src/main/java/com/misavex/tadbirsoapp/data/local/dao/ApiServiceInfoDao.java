/*
 * Room DAO for the __ApiServiceInfo__ rows, with lookup and deletion by _id. Every insert and
 * update replaces a conflicting row.
 */
package com.misavex.tadbirsoapp.data.local.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.misavex.tadbirsoapp.data.model.ApiServiceInfo;

import java.util.List;

/**
 * Access to the __ApiServiceInfo__ table.
 */
@Dao
public interface ApiServiceInfoDao {

    /**
     * Returns the row id of the inserted or replacing row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertApiServiceInfo(ApiServiceInfo apiServiceInfo);

    /**
     * Returns one row id per list entry, in list order.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Long[] insertApiServiceInfos(List<ApiServiceInfo> apiServiceInfos);

    /**
     * Rows are matched by primary key; returns how many were removed.
     */
    @Delete
    int deleteApiServiceInfos(ApiServiceInfo... apiServiceInfos);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    int updateApiServiceInfo(ApiServiceInfo apiServiceInfo);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    int updateApiServiceInfos(ApiServiceInfo... apiServiceInfos);

    @Query("DELETE FROM __ApiServiceInfo__")
    int deleteAllApiServiceInfo();

    /**
     * Returns the number of rows removed, 0 when no row has this id.
     */
    @Query("DELETE FROM __ApiServiceInfo__ WHERE _id = :id")
    int deleteApiServiceInfoById(int id);

    /**
     * Null when no row has this id.
     */
    @Query("SELECT * FROM __ApiServiceInfo__ WHERE _id = :apiServiceInfoId")
    ApiServiceInfo getApiServiceInfoById(int apiServiceInfoId);

    @Query("SELECT * FROM __ApiServiceInfo__")
    List<ApiServiceInfo> getAllApiServiceInfo();
}
