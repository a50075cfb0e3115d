/*
 * Declares Room operations that clear the __DetailAcc__ table and insert DetailAcc rows.
 */
package com.misavex.tadbirsoapp.data.local.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.misavex.tadbirsoapp.data.model.DetailAcc;

import io.reactivex.CompletableSource;

import java.util.List;

/**
 * Access to the __DetailAcc__ table.
 */
@Dao
public interface DetailAccDao {

    @Query("DELETE FROM __DetailAcc__")
    int deleteAllDetailAcc();

    /**
     * Nothing is written until the source is subscribed; a row with an existing key is replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    CompletableSource insertRXDetailAccs(List<DetailAcc> detailAccs);
}
