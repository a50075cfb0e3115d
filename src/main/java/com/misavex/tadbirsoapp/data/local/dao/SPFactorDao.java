package com.misavex.tadbirsoapp.data.local.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.misavex.tadbirsoapp.data.model.SPFactor;
import com.misavex.tadbirsoapp.data.model.sub_model.ApprovedPrefactorInfo;

import java.util.List;

/**
 * Access to the __SPFactor__ table, and the approved prefactors joined with their status.
 */
@Dao
public interface SPFactorDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertSPFactor(SPFactor spFactor);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Long[] insertSPFactors(List<SPFactor> spFactors);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    int updateSPFactor(SPFactor spFactor);

    @Query("DELETE FROM __SPFactor__ WHERE _id = :spId")
    int deleteSPFactorById(int spId);

    @Query("UPDATE __SPFactor__ SET SPReference = :spReference, SPRefNo = :spReference WHERE _id = :spId AND FPId = :fpId")
    int updateSPFactorReference(int spId, int spReference, int fpId);

    @Query("SELECT * FROM __SPFactor__ WHERE _id = :spId")
    SPFactor getSPFactorById(int spId);

    /**
     * The approved prefactors that are not posted yet, newest first.
     */
    @Query("SELECT sp._id as SPId, sp.FactorNo as FactorNo, sp.EDate as EDate, sp.CustomerId as CustomerId, sp.CustomerName as CustomerName, sps.Approved as Approved, sps.ApprovalDate as ApprovalDate, sps.Edited as Edited, sps.EditedDate as EditedDate, sps.Retrieved as Retrieved, sps.RetrievalDate as RetrievalDate, sps.Faulted as Faulted, sps.FaultalDate as FaultalDate FROM __SPFactor__ sp INNER JOIN __SPStatus__ sps ON sp._id = sps.SPId WHERE sps.Approved = 1 AND sps.Posted = 0 ORDER BY sp._id DESC")
    List<ApprovedPrefactorInfo> getApprovedSPFactorDetails();

    /**
     * A prefactor of the user that has no status row yet, that is, one left unapproved.
     */
    @Query("SELECT * from __SPFactor__ sp WHERE sp.FPId = :fpId AND sp.UserId = :userId AND sp.[_id] NOT IN(SELECT SPId FROM [__SPStatus__]) ")
    SPFactor getNotApprovedSPFactor(int fpId, int userId);

    /**
     * The highest factor number of the user in the fiscal period, 0 when there is none; like
     * SalesOrderDao.getNextSONo it is not yet one past it.
     */
    @Query("SELECT MAX(FactorNo) FROM __SPFactor__ WHERE FPId = :fpId AND UserId = :userId")
    int getNextFactorNo(int fpId, int userId);
}
