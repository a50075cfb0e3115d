/*
 * Writes and reads __MerchStock__ rows: inserts use REPLACE, so a clashing row is overwritten;
 * lookups filter on MerchId or StockId; and the count leaves out rows whose MerchId is 0.
 */
package com.misavex.tadbirsoapp.data.local.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.misavex.tadbirsoapp.data.model.MerchStock;

import io.reactivex.CompletableSource;

import java.util.List;

/**
 * Access to the __MerchStock__ table.
 */
@Dao
public interface MerchStockDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertMerchStock(MerchStock merchStock);

    /**
     * The returned CompletableSource runs the batch insert only when it is subscribed, and again
     * on each new subscription.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    CompletableSource insertRXMerchStocks(List<MerchStock> merchStocks);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Long[] insertMerchStocks(List<MerchStock> merchStocks);

    /**
     * Matches rows by primary key and returns how many were removed; rows not in the table are
     * skipped.
     */
    @Delete
    int deleteMerchStocks(MerchStock... merchStocks);

    /**
     * Matches by primary key and returns the number of rows changed, 0 if none matched; REPLACE
     * resolves constraint clashes caused by the new values.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    int updateMerchStock(MerchStock merchStock);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    int updateMerchStocks(MerchStock... merchStocks);

    @Query("DELETE FROM __MerchStock__")
    int deleteAllMerchStock();

    @Query("SELECT * FROM __MerchStock__")
    List<MerchStock> getAllMerchStock();

    @Query("SELECT * FROM __MerchStock__ WHERE MerchId = :merchId")
    List<MerchStock> getMerchStockByMerchId(int merchId);

    @Query("SELECT * FROM __MerchStock__ WHERE StockId = :stockId")
    List<MerchStock> getMerchStockByStockId(int stockId);

    @Query("SELECT COUNT(*) FROM __MerchStock__ WHERE MerchId <> 0")
    int getCountMerchStock();
}
