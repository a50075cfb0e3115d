/*
 * Declares the Room reads and writes for cost centers. Lookups by code can also join with
 * __AccVsCC__ and return the code, name and id as an AccVectorInfo. Writes replace conflicting
 * rows instead of failing.
 */
package com.misavex.tadbirsoapp.data.local.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.misavex.tadbirsoapp.data.model.CostCenter;
import com.misavex.tadbirsoapp.data.model.sub_model.AccVectorInfo;

import io.reactivex.CompletableSource;
import io.reactivex.Single;

import java.util.List;

/**
 * Access to the __CostCenter__ table.
 */
@Dao
public interface CostCenterDao {

    @Query("SELECT Name FROM __CostCenter__ WHERE _id = :id")
    String GetCostCenterNameFromCostCenterId(int id);

    @Query("DELETE FROM __CostCenter__")
    int deleteAllCostCenter();

    @Query("DELETE FROM __CostCenter__ WHERE _id = :id")
    int deleteCostCenterById(int id);

    @Delete
    int deleteCostCenters(CostCenter... costCenters);

    @Query("SELECT * FROM __CostCenter__")
    List<CostCenter> getAllCostCenter();

    @Query("SELECT * FROM __CostCenter__ WHERE CCCode = :cCCode")
    CostCenter getCostCenterByCode(int cCCode);

    @Query("SELECT * FROM __CostCenter__ WHERE _id = :id")
    CostCenter getCostCenterById(int id);

    /**
     * Only a cost center that has an __AccVsCC__ row matching on both _id and FPId is found. The
     * aliases fill code, accountName and parentAccount, and parentAccount receives the cost
     * center's own _id.
     */
    @Query("SELECT CCCode AS code, Name AS accountName, _id AS parentAccount FROM __CostCenter__ INNER JOIN __AccVsCC__ ON ( [__CostCenter__]._id = [__AccVsCC__].CCId AND [__CostCenter__].FPId = [__AccVsCC__].FPId ) WHERE CCCode = :costCenterCode")
    AccVectorInfo getCostCenterVectorInfoByCode(int costCenterCode);

    @Query("SELECT COUNT(*) FROM __CostCenter__")
    int getCountCostCenter();

    /**
     * Counts joined rows, not cost centers. A cost center linked to several __AccVsCC__ rows with
     * the given FullId is therefore counted once per link.
     */
    @Query("SELECT COUNT(*) FROM (SELECT CCCode AS code, Name AS accountName, _id AS parentAccount FROM __CostCenter__ INNER JOIN __AccVsCC__ ON ( [__CostCenter__]._id = [__AccVsCC__].CCId AND [__CostCenter__].FPId = [__AccVsCC__].FPId ) WHERE FullId = :fullId)")
    int getCountCostCenterByFullId(String fullId);

    /**
     * The second branch adds one all-zero row, with empty Name and CCDesc, only when the requested
     * code is 0. A request for 0 therefore always yields a row even if no cost center has that
     * code. Its column count must equal that of SELECT * on the table for UNION ALL to be
     * accepted, so a new table column needs a matching entry here.
     */
    @Query("SELECT * FROM __CostCenter__ WHERE CCCode = :cCCode UNION ALL SELECT 0 AS Id, 0 AS CCCode, '' AS Name, '' AS CCDesc, 0 AS Debit, 0 AS Credit, 0 AS Budget, 0 AS FPId, 0 AS CurrencyBudget, 0 AS CurrencyVal ,0 AS CurrencyId, 0 AS CTextCode WHERE :cCCode = 0")
    Single<CostCenter> getRXCostCenterByCode(int cCCode);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertCostCenter(CostCenter costCenter);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Long[] insertCostCenters(List<CostCenter> costCenter);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    CompletableSource insertRXCostCenters(List<CostCenter> costCenter);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    int updateCostCenter(CostCenter costCenter);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    int updateCostCenters(CostCenter... costCenters);
}
