/*
 * Room DAO for the account-to-cost-center links. Every insert and update resolves conflicts by
 * replacing the existing row. getAccVsCCRelatedCostCenter returns rows in the same code,
 * accountName and parentAccount shape that the account vector chooser uses.
 */
package com.misavex.tadbirsoapp.data.local.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.misavex.tadbirsoapp.data.model.AccVsCC;
import com.misavex.tadbirsoapp.data.model.sub_model.AccVectorInfo;

import io.reactivex.CompletableSource;

import java.util.List;

/**
 * Access to the __AccVsCC__ table, the cost centers each account may be used with.
 */
@Dao
public interface AccVsCCDao {

    /**
     * Returns the row id of the inserted or replacing row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertAccVsCC(AccVsCC accvscc);

    /**
     * Returns one row id per list entry, in list order.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Long[] insertAccVsCCs(List<AccVsCC> categories);

    /**
     * Deferred: nothing is written until the Completable is subscribed.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    CompletableSource insertRXAccVsCCs(List<AccVsCC> categories);

    /**
     * Rows are matched by primary key; returns how many were removed.
     */
    @Delete
    int deleteAccVsCCs(AccVsCC... option);

    /**
     * Rows are matched by primary key; returns how many changed.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    int updateAccVsCCs(AccVsCC... option);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    int updateAccVsCC(AccVsCC option);

    @Query("DELETE FROM __AccVsCC__")
    int deleteAllAccVsCC();

    @Query("SELECT COUNT(*) FROM __AccVsCC__")
    int getCountAccVsCC();

    @Query("SELECT * FROM __AccVsCC__")
    List<AccVsCC> getAllAccVsCC();

    /**
     * Null when no link has this FullId; if several do, only the first row is returned.
     */
    @Query("SELECT * FROM __AccVsCC__ WHERE FullId = :accountVector")
    AccVsCC getAccVsCCByFullId(String accountVector);

    /**
     * The join checks both the cost center id and FPId, so a cost center from another FPId is not
     * matched. parentAccount carries the cost center's _id, rows are ordered by CCCode, and an
     * account with no links gives an empty list.
     */
    @Query("SELECT CCCode AS code, Name AS accountName, _id AS parentAccount FROM __CostCenter__ INNER JOIN __AccVsCC__ ON ( [__CostCenter__]._id = [__AccVsCC__].CCId AND \n" +
            "[__CostCenter__].FPId = [__AccVsCC__].FPId ) WHERE FullId = :accountVector ORDER BY CCCode")
    List<AccVectorInfo> getAccVsCCRelatedCostCenter(String accountVector);
}
