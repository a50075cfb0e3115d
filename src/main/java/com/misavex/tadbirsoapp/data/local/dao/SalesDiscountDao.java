/*
 * Reads and writes the discount rows kept per merchandise and type in the local Room database.
 * Every insert and update replaces a row whose key already exists, so loading the same rows again
 * overwrites them instead of failing. The two lookups turn a merchandise into one discount value,
 * either for a given type or for a given customer.
 */
package com.misavex.tadbirsoapp.data.local.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.misavex.tadbirsoapp.data.model.SalesDiscount;

import io.reactivex.CompletableSource;

import java.util.List;

/**
 * Access to the __SalesDiscount__ table.
 */
@Dao
public interface SalesDiscountDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertSalesDiscount(SalesDiscount salesDiscount);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Long[] insertSalesDiscounts(List<SalesDiscount> salesDiscount);

    /**
     * This does the same write as insertSalesDiscounts, but as an RxJava source, and Room runs the
     * insert only when that source is subscribed.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    CompletableSource insertRXSalesDiscounts(List<SalesDiscount> salesDiscount);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    int updateSalesDiscount(SalesDiscount salesDiscount);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    int updateSalesDiscounts(SalesDiscount... salesDiscounts);

    @Delete
    int deleteSalesDiscounts(SalesDiscount... salesDiscounts);

    @Query("DELETE FROM __SalesDiscount__")
    int deleteAllSalesDiscount();

    @Query("DELETE FROM __SalesDiscount__ WHERE _id = :id")
    int deleteSalesDiscountById(int id);

    @Query("SELECT * FROM __SalesDiscount__")
    List<SalesDiscount> getAllSalesDiscount();

    @Query("SELECT COUNT(*) FROM __SalesDiscount__")
    int getCountSalesDiscount();

    @Query("SELECT * FROM __SalesDiscount__ WHERE _id = :id")
    SalesDiscount getSalesDiscountById(int id);

    /**
     * Only the first matching row is read; with no row for this merchandise and type, the result
     * is 0.
     */
    @Query("SELECT Discount FROM __SalesDiscount__ WHERE MerchId = :merchandiseId  AND Type = :lRes")
    float getDiscountFromMerchandiseId(int merchandiseId, int lRes);

    /**
     * The customer's LRes picks the discount type. For example, customer 7 with LRes 2 in period 5
     * gets the discount from the row with MerchId m, Type 2 and FPId 5.
     */
    @Query("SELECT Discount FROM __SalesDiscount__ s INNER JOIN __Customer__ c ON s.Type = c.LRes AND s.FPId = c.FPId WHERE c.FPId = :fbCode AND c._id = :customerId AND s.MerchId = :merchId")
    double getCustomerSalesDiscount(int merchId, int customerId, int fbCode);
}
