/*
 * Keeps sales orders in the local Room database and answers the order questions the app asks:
 * which orders are approved but not yet posted, which order has no status row, and which order
 * number is highest. An order's status lives in __SOStatus__, tied to it by SOId, so an order with
 * no status row is found by getNotApprovedSO.
 */
package com.misavex.tadbirsoapp.data.local.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.misavex.tadbirsoapp.data.model.SalesOrder;
import com.misavex.tadbirsoapp.data.model.sub_model.ApprovedSOInfo;

import java.util.List;

/**
 * Access to the __SalesOrder__ table, and the approved orders joined with their status.
 */
@Dao
public interface SalesOrderDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertSalesOrder(SalesOrder salesOrder);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Long[] insertSalesOrders(List<SalesOrder> salesOrderList);

    @Delete
    int deleteSalesOrders(SalesOrder... salesOrderList);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    int updateSalesOrder(SalesOrder salesOrder);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    int updateSalesOrders(SalesOrder... salesOrderList);

    @Query("DELETE FROM __SalesOrder__")
    int deleteAllSalesOrder();

    @Query("DELETE FROM __SalesOrder__ WHERE _id = :soId")
    int deleteSalesOrderById(int soId);

    /**
     * Returns the number of rows changed, which is 0 when no order has both this id and this FPId.
     */
    @Query("UPDATE __SalesOrder__ SET SOReference = :soReference WHERE _id = :soId AND FPId = :fpId")
    int updateSalesOrderReference(int soId, int soReference, int fpId);

    @Query("SELECT * FROM __SalesOrder__")
    List<SalesOrder> getAllSalesOrder();

    @Query("SELECT * FROM __SalesOrder__ WHERE _id = :salesOrderId")
    SalesOrder getSalesOrderById(int salesOrderId);

    /**
     * Only approved and not yet posted orders are returned, newest id first. The column aliases
     * must match the fields of ApprovedSOInfo for Room to fill them.
     */
    @Query("SELECT so._id as SOId, so.SONo as SONo, so.EDate as EDate, so.CustomerId as CustomerId, so.CustomerName as CustomerName, sos.Approved as Approved, sos.ApprovalDate as ApprovalDate, sos.Edited as Edited, sos.EditedDate as EditedDate, sos.Retrieved as Retrieved, sos.RetrievalDate as RetrievalDate, sos.Faulted as Faulted, sos.FaultalDate as FaultalDate FROM __SalesOrder__ so INNER JOIN __SOStatus__ sos ON so._id = sos.SOId WHERE sos.Approved = 1 AND sos.Posted = 0 ORDER BY so._id DESC ")
    List<ApprovedSOInfo> getApprovedSODetails();

    /**
     * Finds an order of this user and period that has no status row at all. If several exist, only
     * the first row is returned; if none exist, the result is null.
     */
    @Query("SELECT * from __SalesOrder__ so WHERE so.FPId = :fpId AND so.UserId = :userId AND so.[_id] NOT IN(SELECT SOId FROM [__SOStatus__]) ")
    SalesOrder getNotApprovedSO(int fpId, int userId);

    /**
     * Returns the highest SONo already used, not a new one. With no orders, MAX yields NULL, which
     * is read as 0.
     */
    @Query("SELECT MAX(SONo) FROM __SalesOrder__ WHERE FPId = :fpId AND UserId = :userId")
    int getNextSONo(int fpId, int userId);
}
