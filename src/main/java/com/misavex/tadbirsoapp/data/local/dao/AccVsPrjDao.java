/*
 * Room DAO for the account-to-project links. Every insert and update replaces a conflicting row.
 * getAccVsPrjRelatedProject returns the linked projects in the shape used by the account vector
 * chooser.
 */
package com.misavex.tadbirsoapp.data.local.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.misavex.tadbirsoapp.data.model.AccVsPrj;
import com.misavex.tadbirsoapp.data.model.sub_model.AccVectorInfo;

import io.reactivex.CompletableSource;

import java.util.List;

/**
 * Access to the __AccVsPrj__ table, the projects each account may be used with.
 */
@Dao
public interface AccVsPrjDao {

    /**
     * Returns the row id of the inserted or replacing row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertAccVsPrj(AccVsPrj accVsPrj);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Long[] insertAccVsPrjs(List<AccVsPrj> accVsPrjs);

    /**
     * Deferred: nothing is written until the Completable is subscribed.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    CompletableSource insertRXAccVsPrjs(List<AccVsPrj> accVsPrjs);

    /**
     * Rows are matched by primary key; returns how many were removed.
     */
    @Delete
    int deleteAccVsPrjs(AccVsPrj... accVsPrjs);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    int updateAccVsPrj(AccVsPrj accVsPrj);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    int updateAccVsPrjs(AccVsPrj... accVsPrjs);

    @Query("DELETE FROM __AccVsPrj__")
    int deleteAllAccVsPrj();

    /**
     * Null when no link has this FullId; if several do, only the first row is returned.
     */
    @Query("SELECT * FROM __AccVsPrj__ WHERE FullId = :fullId")
    AccVsPrj getAccVsPrjByFullId(String fullId);

    @Query("SELECT COUNT(*) FROM __AccVsPrj__")
    int getCountAccVsPrj();

    @Query("SELECT * FROM __AccVsPrj__")
    List<AccVsPrj> getAllAccVsPrj();

    /**
     * The join checks both the project id and FPId. parentAccount carries the project's _id, rows
     * are sorted by PCode, and the list is empty when the account has no links.
     */
    @Query("SELECT PCode AS code, Name AS accountName, _id AS parentAccount FROM __Project__ INNER JOIN __AccVsPrj__ ON ( [__Project__]._id = [__AccVsPrj__].PrjId AND [__Project__].FPId = [__AccVsPrj__].FPId ) WHERE FullId = :fullId ORDER BY PCode")
    List<AccVectorInfo> getAccVsPrjRelatedProject(String fullId);
}
