/*
 * Room DAO for the account-to-detail-account links. Every insert and update replaces a conflicting
 * row. getAccVsDetailRelatedDetailAcc returns only the required links, in the code, accountName
 * and parentAccount shape used by the account vector chooser.
 */
package com.misavex.tadbirsoapp.data.local.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.misavex.tadbirsoapp.data.model.AccVsDetail;
import com.misavex.tadbirsoapp.data.model.sub_model.AccVectorInfo;

import io.reactivex.CompletableSource;

import java.util.List;

/**
 * Access to the __AccVsDetail__ table, the detail accounts each account may be used with.
 */
@Dao
public interface AccVsDetailDao {

    /**
     * Returns the row id of the inserted or replacing row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertAccVsDetail(AccVsDetail accVsDetail);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Long[] insertAccVsDetails(List<AccVsDetail> accVsDetails);

    /**
     * Deferred: nothing is written until the Completable is subscribed.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    CompletableSource insertRXAccVsDetails(List<AccVsDetail> accVsDetails);

    /**
     * Rows are matched by primary key; returns how many were removed.
     */
    @Delete
    int deleteAccVsDetails(AccVsDetail... accVsDetail);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    int updateAccVsDetail(AccVsDetail accVsDetail);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    int updateAccVsDetails(AccVsDetail... accVsDetail);

    @Query("DELETE FROM __AccVsDetail__")
    int deleteAllAccVsDetail();

    @Query("SELECT COUNT(*) FROM __AccVsDetail__")
    int getCountAccVsDetail();

    /**
     * Null when no link has this FullId; if several do, only the first row is returned.
     */
    @Query("SELECT * FROM __AccVsDetail__ WHERE FullId = :fullId")
    AccVsDetail getAccVsDetailByFullId(String fullId);

    @Query("SELECT * FROM __AccVsDetail__")
    List<AccVsDetail> getAllAccVsDetail();

    /**
     * Only links with a nonzero Necessary are returned. code joins T1 to T4 with single spaces, so
     * T1 "10" and T2 "2" give "10 2" followed by the remaining parts; any NULL part makes the
     * whole code NULL. Sorting uses the parts joined without spaces.
     */
    @Query("SELECT  T1||' '||T2||' '||T3||' '||T4 AS code, Name AS accountName, DetId AS parentAccount FROM __AccVsDetail__ ad \n" +
            "INNER JOIN __DetailAcc__ facc ON (ad.DetId = facc._id AND ad.FPId = facc.FPId ) WHERE \n" +
            "Necessary <> 0 AND FullId = :accountId ORDER BY T1||T2||T3||T4")
    List<AccVectorInfo> getAccVsDetailRelatedDetailAcc(String accountId);
}
