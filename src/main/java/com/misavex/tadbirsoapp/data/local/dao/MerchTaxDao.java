/*
 * Stores __MerchTax__ rows and finds the tax in effect for a merchandise at a given date, meaning
 * the row with the latest EffectDate that is not after that date.
 */
package com.misavex.tadbirsoapp.data.local.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.misavex.tadbirsoapp.data.model.MerchTax;

import io.reactivex.CompletableSource;

import java.util.Date;
import java.util.List;

/**
 * Access to the __MerchTax__ table.
 */
@Dao
public interface MerchTaxDao {

    @Query("DELETE FROM __MerchTax__")
    int deleteAllMerchTax();

    @Delete
    int deleteMerchTaxs(MerchTax... _MerchTaxsList);

    @Query("SELECT * FROM __MerchTax__")
    List<MerchTax> getAllMerchTax();

    @Query("SELECT COUNT(*) FROM __MerchTax__")
    int getCountMerchTax();

    /**
     * Counts the rows for merchId with EffectDate on or before spDate. The ORDER BY and LIMIT act
     * on the single count row, so any result above 0 means the dated lookup below will find a row.
     */
    @Query("SELECT COUNT(*) FROM __MerchTax__ WHERE merchId = :merchId  AND EffectDate <= :spDate ORDER BY EffectDate DESC LIMIT 1")
    int getCountMerchTaxByMerchIdAndSPDate(int merchId, Date spDate);

    /**
     * When one merchandise has several tax rows, only the first is returned, with no order to fix
     * which; null if it has none.
     */
    @Query("SELECT * FROM __MerchTax__ WHERE merchId = :merchId")
    MerchTax getMerchTaxByMerchId(int merchId);

    /**
     * Example: rows effective at dates A < B < C with spDate between B and C. The filter keeps A
     * and B, the descending order puts B first, and B is returned. A spDate earlier than A gives
     * null.
     */
    @Query("SELECT * FROM __MerchTax__ WHERE merchId = :merchId  AND EffectDate <= :spDate ORDER BY EffectDate DESC LIMIT 1")
    MerchTax getMerchTaxByMerchIdAndSPDate(int merchId, Date spDate);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertMerchTax(MerchTax merchTax);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Long[] insertMerchTaxs(List<MerchTax> _MerchTaxsList);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    CompletableSource insertRXMerchTaxs(List<MerchTax> MerchTax);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    int updateMerchTax(MerchTax MerchTax);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    int updateMerchTaxs(MerchTax... _MerchTaxsList);
}
