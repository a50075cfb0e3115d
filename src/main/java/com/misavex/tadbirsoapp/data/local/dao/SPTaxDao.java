/*
 * Declares the Room operations on __SPTax__: deleting all rows, the rows of one SPId or given
 * entities; reading all rows, one by _id or those of an SPId; and inserting or updating single
 * rows and batches, with conflicts resolved by replacement.
 */
package com.misavex.tadbirsoapp.data.local.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.misavex.tadbirsoapp.data.model.SPTax;

import java.util.List;

/**
 * Access to the __SPTax__ table.
 */
@Dao
public interface SPTaxDao {

    @Query("DELETE FROM __SPTax__")
    int deleteAllSPTax();

    /**
     * Returns the number of rows removed, which is 0 when the SPId has none.
     */
    @Query("DELETE FROM __SPTax__ WHERE SPId = :id")
    int deleteSPTaxBySPId(int id);

    @Delete
    int deleteSPTaxs(SPTax... SPTax);

    @Query("SELECT * FROM __SPTax__")
    List<SPTax> getAllSPTax();

    @Query("SELECT * FROM __SPTax__ WHERE _id = :id")
    SPTax getSPTaxById(int id);

    /**
     * Rows for one SPId come back sorted by _id, so repeated calls list them in the same order.
     */
    @Query("SELECT * FROM __SPTax__ WHERE SPId = :sp_id ORDER BY _id")
    List<SPTax> getSPTaxBySPId(int sp_id);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertSPTax(SPTax sptax);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Long[] insertSPTaxs(List<SPTax> sptax);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    int updateSPTax(SPTax sptax);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    int updateSPTaxs(SPTax... SPTax);
}
