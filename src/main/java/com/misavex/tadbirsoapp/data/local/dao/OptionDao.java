/*
 * Room data access for the __Options__ table: it deletes, reads and counts rows, looks up one
 * OptionVal by _id (optionally also by UserId), and inserts or updates rows, replacing a row on a
 * key conflict.
 */
package com.misavex.tadbirsoapp.data.local.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.misavex.tadbirsoapp.data.model.Option;
import com.misavex.tadbirsoapp.data.model.Options;

import io.reactivex.CompletableSource;

import java.util.List;

/**
 * Access to the __Options__ table.
 */
@Dao
public interface OptionDao {

    /**
     * Returns the number of rows removed, which is 0 when the table is already empty.
     */
    @Query("DELETE FROM __Options__")
    int deleteAllOptions();

    @Query("DELETE FROM __Options__ WHERE _id = :optionId")
    int deleteOptionById(int optionId);

    @Delete
    int deleteOptions(Option... OptionsList);

    @Query("SELECT * FROM __Options__")
    List<Option> getAllOptions();

    @Query("SELECT COUNT(*) FROM __Options__")
    int getCountOption();

    /**
     * Returns the OptionVal text of the row with this _id, or null when no row has that _id.
     */
    @Query("SELECT OptionVal FROM __Options__ WHERE _id = :id")
    String getOptionValueById(int id);

    @Query("SELECT OptionVal FROM __Options__ WHERE _id = :id AND UserId = :userId")
    String getOptionValueByIdAndUserId(int id, int userId);

    /**
     * REPLACE removes any row whose key clashes, then inserts this one; the returned long is the
     * new row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertOption(Option option);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Long[] insertOptions(List<Option> OptionsList);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    CompletableSource insertRXOptions(List<Option> Options);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    int updateOption(Option Option);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    int updateOptions(Option... _OptionsList);
}
