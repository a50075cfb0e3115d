/*
 * Declares Room operations on the __FiscalPeriod__ table: inserts with replace-on-conflict,
 * deletes and updates of given entities, deletes by id or of all rows, and reads of all rows or
 * one by id.
 */
package com.misavex.tadbirsoapp.data.local.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.misavex.tadbirsoapp.data.model.FiscalPeriod;

import java.util.List;

/**
 * Access to the __FiscalPeriod__ table.
 */
@Dao
public interface FiscalPeriodDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertFiscalPeriod(FiscalPeriod fiscalPeriod);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Long[] insertFiscalPeriods(List<FiscalPeriod> fiscalPeriods);

    /**
     * Rows are matched by primary key; the result is how many were removed.
     */
    @Delete
    int deleteFiscalPeriods(FiscalPeriod... fiscalPeriods);

    /**
     * Matches rows by primary key; returns how many rows changed, 0 when none match.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    int updateFiscalPeriods(FiscalPeriod... fiscalPeriods);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    int updateFiscalPeriod(FiscalPeriod fiscalPeriod);

    @Query("DELETE FROM __FiscalPeriod__")
    int deleteAllFiscalPeriod();

    @Query("DELETE FROM __FiscalPeriod__ WHERE _id = :id")
    int deleteFiscalPeriodById(int id);

    @Query("SELECT * FROM __FiscalPeriod__")
    List<FiscalPeriod> getAllFiscalPeriod();

    /**
     * Returns null when no row has this id.
     */
    @Query("SELECT * FROM __FiscalPeriod__ WHERE _id = :id")
    FiscalPeriod getFiscalPeriodById(int id);
}
