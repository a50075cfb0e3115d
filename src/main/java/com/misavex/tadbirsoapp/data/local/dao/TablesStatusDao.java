package com.misavex.tadbirsoapp.data.local.dao;

import androidx.room.Dao;
import androidx.room.Query;

/**
 * Access to the __TablesStatus__ table, and what is left to send.
 */
@Dao
public interface TablesStatusDao {

    /**
     * Counts the sales orders and prefactors that are not posted to the server yet.
     */
    @Query("SELECT (SELECT COUNT(*) FROM __SalesOrder__ WHERE _id NOT IN (SELECT SOId FROM __SOStatus__ WHERE Posted = 1)) + (SELECT COUNT(*) FROM __SPFactor__ WHERE _id NOT IN (SELECT SPId FROM __SPStatus__ WHERE Posted = 1))")
    int getCountUnsendData();
}
