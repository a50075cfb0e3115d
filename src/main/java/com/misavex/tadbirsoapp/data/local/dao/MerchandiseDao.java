/*
 * Deletes, bulk-inserts and reads __Merchandise__. The barcode read matches exactly and returns
 * null when nothing matches, and the stock read joins __MerchStock__ within one FPId and returns
 * each merchandise once.
 */
package com.misavex.tadbirsoapp.data.local.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.misavex.tadbirsoapp.data.model.Merchandise;

import io.reactivex.CompletableSource;

import java.util.List;

/**
 * Access to the __Merchandise__ table. The reads skip group rows and the row with id 0.
 */
@Dao
public interface MerchandiseDao {

    @Query("DELETE FROM __Merchandise__")
    int deleteAllMerchandise();

    /**
     * Nothing runs until the result is subscribed, and REPLACE overwrites clashing rows instead of
     * failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    CompletableSource insertRXMerchandises(List<Merchandise> merchandises);

    @Query("SELECT * FROM __Merchandise__ WHERE _id > 0 AND IsGroup <> 1")
    List<Merchandise> getAllMerchandise();

    @Query("SELECT * FROM __Merchandise__ WHERE _id > 0 AND IsGroup <> 1 AND BarCode = :barcode LIMIT 1")
    Merchandise getMerchandiseFromBarCode(String barcode);

    /**
     * The items kept in one stock room.
     */
    @Query("SELECT DISTINCT m.* FROM __Merchandise__ m INNER JOIN __MerchStock__ ms ON m._id = ms.MerchId AND m.FPId = ms.FPId AND ms.TopMerchId <> 0 WHERE m._id > 0 AND m.IsGroup <> 1 AND m.FPId = :fpId AND ms.StockId = :stockId")
    List<Merchandise> getMerchandiseRelatedStock(int fpId, int stockId);
}
