/*
 * Declares the Room reads and writes for cabinet rows. Reads cover either the whole table or the
 * cabinets of one stock room, found through a join with __StockRoom__. Inserts and updates replace
 * conflicting rows instead of failing. Three of the reads repeat the same join and filter, so any
 * change to how cabinets are tied to stock rooms has to be made in all three.
 */
package com.misavex.tadbirsoapp.data.local.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.misavex.tadbirsoapp.data.model.Cabinet;

import io.reactivex.CompletableSource;

import java.util.List;

/**
 * Access to the __Cabinet__ table.
 */
@Dao
public interface CabinetDao {

    /**
     * Clears the whole table and returns how many rows were removed, which is 0 when it was
     * already empty.
     */
    @Query("DELETE FROM __Cabinet__")
    int deleteAllCabinet();

    @Query("DELETE FROM __Cabinet__ WHERE _id = :_id")
    int deleteCabinetById(int _id);

    @Delete
    int deleteCabinets(Cabinet... cabinets);

    @Query("SELECT * FROM __Cabinet__")
    List<Cabinet> getAllCabinet();

    /**
     * A cabinet is kept only if a stock room row matches on both _id and FPId, and rows where
     * either _id is 0 are dropped. For example, a cabinet with StockRoomId 5 and FPId 2 needs a
     * stock room row with _id 5 and FPId 2.
     */
    @Query("SELECT c.* FROM __Cabinet__ c INNER JOIN __StockRoom__ s ON c.StockRoomId = s._id AND c.FPId = s.FPId WHERE c._id<>0 AND s._id<>0 AND c.StockRoomId = :id")
    List<Cabinet> getAllCabinetFromStockRoomId(int id);

    @Query("SELECT Name FROM __Cabinet__")
    List<String> getAllCabinetNameFromCabinet();

    @Query("SELECT c.Name FROM __Cabinet__ c INNER JOIN __StockRoom__ s ON c.StockRoomId = s._id AND c.FPId = s.FPId WHERE c._id<>0 AND s._id<>0 AND c.StockRoomId = :StockRoomId")
    List<String> getAllCabinetNameFromCabinetByStockRoomId(int StockRoomId);

    @Query("SELECT * FROM __Cabinet__ WHERE _id = :_id")
    Cabinet getCabinetById(int _id);

    @Query("SELECT Name FROM __Cabinet__ WHERE _id = :_id")
    String getCabinetNameFromCabinetById(int _id);

    @Query("SELECT c._id FROM __Cabinet__ c INNER JOIN __StockRoom__ s ON c.StockRoomId = s._id AND c.FPId = s.FPId WHERE c._id<>0 AND s._id<>0 AND c.StockRoomId = :id")
    List<Integer> getCabinetsIdFromStockRoomId(int id);

    @Query("SELECT COUNT(*) FROM __Cabinet__")
    int getCountCabinet();

    @Query("SELECT _id FROM __Cabinet__ WHERE Name = :name")
    int getIdFromCabinetByName(String name);

    /**
     * REPLACE lets a row that clashes on a key overwrite the stored one, and the returned long is
     * the new row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertCabinet(Cabinet cabinet);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Long[] insertCabinets(List<Cabinet> cabinet);

    /**
     * Returns the write as a completable source, so the list is inserted only when that source is
     * subscribed to.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    CompletableSource insertRXCabinets(List<Cabinet> cabinet);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    int updateCabinet(Cabinet cabinet);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    int updateCabinets(Cabinet... cabinets);
}
