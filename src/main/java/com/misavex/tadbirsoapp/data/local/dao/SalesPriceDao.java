/*
 * Keeps the sales price rows for each merchandise and type in the local Room database, and turns a
 * merchandise, alone or with a customer, into its Val2 price. Inserts and updates replace rows
 * whose key already exists, so reloading the same prices overwrites them.
 */
package com.misavex.tadbirsoapp.data.local.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.misavex.tadbirsoapp.data.model.SalesPrice;

import io.reactivex.CompletableSource;

import java.util.List;

/**
 * Access to the __SalesPrice__ table.
 */
@Dao
public interface SalesPriceDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertSalesPrice(SalesPrice salesPrice);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Long[] insertSalesPrices(List<SalesPrice> salesPrices);

    @Delete
    int deleteSalesPrices(SalesPrice... salesPrices);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    int updateSalesPrice(SalesPrice salesPrice);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    int updateSalesPrices(SalesPrice... salesPrices);

    @Query("DELETE FROM __SalesPrice__")
    int deleteAllSalesPrice();

    @Query("DELETE FROM __SalesPrice__ WHERE _id = :id")
    int deleteSalesPriceById(int id);

    /**
     * This is the RxJava form of insertSalesPrices, and nothing is written until the source is
     * subscribed.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    CompletableSource insertRXSalesPrices(List<SalesPrice> prices);

    @Query("SELECT * FROM __SalesPrice__ WHERE _id = :salesPriceId")
    SalesPrice getSalesPriceById(int salesPriceId);

    @Query("SELECT * FROM __SalesPrice__")
    List<SalesPrice> getAllSalesPrice();

    /**
     * Only the first matching Val2 is read; when no row has this merchandise and type, the result
     * is 0.
     */
    @Query("SELECT Val2 FROM __SalesPrice__ WHERE MerchId = :merchId  AND Type = :type")
    float getVal2FromMerchandiseId(int merchId, int type);

    @Query("SELECT COUNT(*) FROM __SalesPrice__")
    int getCountSalesPrice();

    /**
     * The salesPriceId parameter is matched against MerchId. The customer's LRes and period then
     * choose that merchandise's price row.
     */
    @Query("SELECT Val2 FROM __SalesPrice__ s INNER JOIN __Customer__ c ON s.Type = c.LRes AND s.FPId = c.FPId WHERE c.FPId = :fPId AND c._id = :customerId AND s.MerchId = :salesPriceId")
    double getCustomerSalesPrice(int salesPriceId, int customerId, int fPId);
}
