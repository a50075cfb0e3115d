/*
 * Declares the customer operations that CustomerDao_Impl carries out: clearing the table, a bulk
 * insert returned as a completable source, and reads of all rows or of one row by _id.
 */
package com.misavex.tadbirsoapp.data.local.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.misavex.tadbirsoapp.data.model.Customer;

import io.reactivex.CompletableSource;

import java.util.List;

/**
 * Access to the __Customer__ table.
 */
@Dao
public interface CustomerDao {

    @Query("DELETE FROM __Customer__")
    int deleteAllCustomer();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    CompletableSource insertRXCustomers(List<Customer> customers);

    @Query("SELECT * FROM __Customer__")
    List<Customer> getAllCustomer();

    @Query("SELECT * FROM __Customer__ WHERE _id = :id")
    Customer getCustomerById(int id);
}
