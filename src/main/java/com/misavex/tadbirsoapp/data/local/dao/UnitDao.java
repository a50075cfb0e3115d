/*
 * Keeps the units in the local Room database and maps between a unit's id and its name. Inserts
 * and updates replace rows whose key already exists.
 */
package com.misavex.tadbirsoapp.data.local.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.misavex.tadbirsoapp.data.model.Unit;

import io.reactivex.CompletableSource;

import java.util.List;

/**
 * Access to the __Unit__ table.
 */
@Dao
public interface UnitDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertUnit(Unit unit);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Long[] insertUnits(List<Unit> unit);

    @Delete
    int deleteUnits(Unit... units);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    int updateUnit(Unit unit);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    int updateUnits(Unit... units);

    @Query("DELETE FROM __Unit__")
    int deleteAllUnit();

    @Query("DELETE FROM __Unit__ WHERE _id = :id")
    int deleteUnitById(int id);

    /**
     * This is the RxJava form of insertUnits, and it runs when subscribed.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    CompletableSource insertRXUnits(List<Unit> unit);

    @Query("SELECT * FROM __Unit__")
    List<Unit> getAllUnit();

    @Query("SELECT * FROM __Unit__ WHERE _id = :id")
    Unit getUnitById(int id);

    /**
     * Neither this query nor getAllUnitId has an ORDER BY, so each array comes in whatever order
     * SQLite returns.
     */
    @Query("SELECT Name FROM __Unit__")
    String[] getAllUnitName();

    @Query("SELECT _id FROM __Unit__")
    int[] getAllUnitId();

    /**
     * Returns null when no unit has this id.
     */
    @Query("SELECT Name FROM __Unit__ WHERE _id = :id")
    String getUnitNameFromUnitId(int id);

    /**
     * Returns 0 when no unit has this name, and the first row if the name repeats.
     */
    @Query("SELECT _id FROM __Unit__ WHERE Name = :unitName")
    int getUnitIdFromUnitName(String unitName);

    @Query("SELECT COUNT(*) FROM __Unit__")
    int getCountUnit();
}
