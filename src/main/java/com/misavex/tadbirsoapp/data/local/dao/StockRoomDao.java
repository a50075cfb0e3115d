/*
 * Stores the stock rooms in the local Room database and maps between a room's id, its name and its
 * AccountId. Writes replace rows with the same key, so a resync overwrites rooms in place.
 */
package com.misavex.tadbirsoapp.data.local.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.misavex.tadbirsoapp.data.model.StockRoom;

import io.reactivex.CompletableSource;

import java.util.List;

/**
 * Access to the __StockRoom__ table.
 */
@Dao
public interface StockRoomDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertStockRoom(StockRoom stockRoom);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Long[] insertStockRooms(List<StockRoom> stockRooms);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    CompletableSource insertRXStockRooms(List<StockRoom> stockRooms);

    @Delete
    int deleteStockRooms(StockRoom... stockRooms);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    int updateStockRoom(StockRoom stockRoom);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    int updateStockRooms(StockRoom... stockRooms);

    @Query("DELETE FROM __StockRoom__")
    int deleteAllStockRoom();

    @Query("DELETE FROM __StockRoom__ WHERE _id = :stockRoomId")
    int deleteStockRoomById(int stockRoomId);

    @Query("SELECT * FROM __StockRoom__ WHERE _id = :stockRoomId")
    StockRoom getStockRoomById(int stockRoomId);

    /**
     * With no room of this name the result is 0, which can't be told apart from a room whose _id
     * is 0. With duplicate names, the first row wins.
     */
    @Query("SELECT _id FROM __StockRoom__ WHERE Name = :name")
    int getStockIdFromStockRoomByName(String name);

    /**
     * Returns null when no room has this id.
     */
    @Query("SELECT AccountId FROM __StockRoom__ WHERE _id = :id")
    String getAccountIdFromStockRoomById(int id);

    @Query("SELECT Name FROM __StockRoom__ WHERE _id = :stockId")
    String getStockNameFromStockRoomById(int stockId);

    @Query("SELECT * FROM __StockRoom__")
    List<StockRoom> getAllStockRoom();

    @Query("SELECT AccountId FROM __StockRoom__")
    List<String> getAllAccountIdFromStockRoom();

    /**
     * Unlike the other reads, this count leaves out the row with _id 0, so it can be one less than
     * the size of getAllStockRoom.
     */
    @Query("SELECT COUNT(*) FROM __StockRoom__ Where _id <> 0")
    int getCountStockRoom();

    /**
     * There is no ORDER BY, so the names come in whatever order SQLite returns them.
     */
    @Query("SELECT Name FROM __StockRoom__")
    List<String> getAllStockNameFromStockRoom();
}
