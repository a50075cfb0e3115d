/*
 * Declares the Room writes and reads for the rows that pair a customer with a user. Inserts and
 * updates replace rows that clash on a key, and the single filtered read finds a row by customer
 * id.
 */
package com.misavex.tadbirsoapp.data.local.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.misavex.tadbirsoapp.data.model.CustomerAndUser;

import io.reactivex.CompletableSource;

import java.util.List;

/**
 * Access to the __CustomerAndUser__ table.
 */
@Dao
public interface CustomerAndUserDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertCustomerAndUser(CustomerAndUser customerAndUser);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Long[] insertCustomerAndUsers(List<CustomerAndUser> customerAndUsers);

    /**
     * Same write as the list insert above, but returned as a completable source that runs only
     * when subscribed.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    CompletableSource insertRXCustomerAndUsers(List<CustomerAndUser> customerAndUsers);

    /**
     * Update with REPLACE rewrites the matching row, and the int is the number of rows changed.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    int updateCustomerAndUser(CustomerAndUser customerAndUser);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    int updateCustomerAndUsers(CustomerAndUser... customerAndUsers);

    @Delete
    int deleteCustomerAndUsers(CustomerAndUser... customerAndUsers);

    @Query("DELETE FROM __CustomerAndUser__")
    int deleteAllCustomerAndUser();

    @Query("SELECT * FROM __CustomerAndUser__")
    List<CustomerAndUser> getAllCustomerAndUser();

    /**
     * Returns the row for this customer id, or null when none matches.
     */
    @Query("SELECT * FROM __CustomerAndUser__ WHERE CustomerId = :customerId")
    CustomerAndUser getCustomerAndUserByCustomerId(int customerId);
}
