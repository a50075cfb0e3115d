/*
 * Room DAO that clears the __Account__ table or bulk-loads it.
 */
package com.misavex.tadbirsoapp.data.local.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.misavex.tadbirsoapp.data.model.Account;

import io.reactivex.CompletableSource;

import java.util.List;

/**
 * Access to the __Account__ table.
 */
@Dao
public interface AccountDao {

    @Query("DELETE FROM __Account__")
    int deleteAllAccount();

    /**
     * Deferred: the rows are written only when subscribed, and a conflicting row is replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    CompletableSource insertRXAccounts(List<Account> accounts);
}
