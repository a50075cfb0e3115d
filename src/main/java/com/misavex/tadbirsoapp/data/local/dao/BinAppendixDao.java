/*
 * Room DAO for the __BinAppendix__ rows, which are keyed for lookup by ObjectId. Every insert and
 * update replaces a conflicting row.
 */
package com.misavex.tadbirsoapp.data.local.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.misavex.tadbirsoapp.data.model.BinAppendix;

import java.util.List;

/**
 * Access to the __BinAppendix__ table.
 */
@Dao
public interface BinAppendixDao {

    /**
     * Returns one row id per list entry, in list order.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Long[] insertBinAppendices(List<BinAppendix> binAppendix);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertBinAppendix(BinAppendix binAppendix);

    /**
     * Rows are matched by primary key; returns how many were removed.
     */
    @Delete
    int deleteBinAppendices(BinAppendix... binAppendixs);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    int updateBinAppendices(BinAppendix... binAppendixs);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    int updateBinAppendix(BinAppendix binAppendix);

    @Query("DELETE FROM __BinAppendix__")
    int deleteAllBinAppendix();

    /**
     * merchId is compared with ObjectId; every row with that ObjectId is removed, and the count is
     * returned.
     */
    @Query("DELETE FROM __BinAppendix__ WHERE ObjectId = :merchId")
    int deleteBinAppendixByMerchId(int merchId);

    @Query("SELECT * FROM __BinAppendix__")
    List<BinAppendix> getAllBinAppendix();

    /**
     * Null when no row has this ObjectId; if several do, only the first is returned.
     */
    @Query("SELECT * FROM __BinAppendix__ WHERE ObjectId = :merchId")
    BinAppendix getBinAppendixByMerchId(int merchId);

    @Query("SELECT COUNT(*) FROM __BinAppendix__")
    int getCountBinAppendix();
}
