/*
 * Declares a Room query that returns, in one row, the names of an account, a detail account, a
 * cost center and a project. It also returns the detail account's T1, T2 and T3 fields joined with
 * spaces, read into a CustomerAcc.
 */
package com.misavex.tadbirsoapp.data.local.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.misavex.tadbirsoapp.data.model.sub_model.CustomerAcc;

@Dao
public interface CustomerAccDao {

    /**
     * Each column is its own scalar subquery, so an id with no match gives NULL for that column
     * only. The outer SELECT has no FROM, so it yields one row. If any of T1, T2 or T3 is NULL,
     * buyerAccount is NULL.
     */
    @Query("SELECT \n" +
            "(SELECT Name FROM __Account__ WHERE FullId = :fullId) AS accountName,\n" +
            "(SELECT Name FROM __DetailAcc__ WHERE _id = :detId) AS detailAccName,\n" +
            "(SELECT Name FROM __CostCenter__ WHERE _id = :ccId) AS costCenterName ,\n" +
            "(SELECT Name FROM __Project__ WHERE _id = :prjId) AS projectName ,\n" +
            "(SELECT T1||' '||T2||' '||T3 FROM __DetailAcc__ WHERE _id = :detId) AS buyerAccount")
    CustomerAcc getCustomerAcc(String fullId, int detId, int ccId, int prjId);
}
