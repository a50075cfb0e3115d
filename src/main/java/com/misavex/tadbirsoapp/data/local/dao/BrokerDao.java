/*
 * Room DAO for the __Broker__ rows: lookups by id or name, an observed filtered list, and bulk
 * writes that replace conflicting rows. The LiveData queries emit again whenever the table
 * changes.
 */
package com.misavex.tadbirsoapp.data.local.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.misavex.tadbirsoapp.data.model.Broker;

import io.reactivex.CompletableSource;

import java.util.List;

/**
 * Access to the __Broker__ table.
 */
@Dao
public interface BrokerDao {

    @Query("DELETE FROM __Broker__")
    int deleteAllBroker();

    @Query("DELETE FROM __Broker__ WHERE _id = :pLId")
    int deleteBrokerById(int pLId);

    @Delete
    int deleteBrokers(Broker... brokers);

    /**
     * Returns how many rows have this id, 0 when none.
     */
    @Query("SELECT COUNT( _id ) AS COUNT  FROM __Broker__ WHERE _id = :pLId")
    int exitsBrokerId(int pLId);

    /**
     * Counts exact, case-sensitive name matches, so 0 means the name is unused.
     */
    @Query("SELECT COUNT( _id ) AS COUNT FROM __Broker__ WHERE Name = :pName")
    int exitsBrokerName(String pName);

    /**
     * An empty pText returns every broker; any other value matches names that contain it, so "ali"
     * matches "Khalil". LIKE ignores case only for ASCII letters, and a % or _ in pText acts as a
     * wildcard.
     */
    @Query("SELECT * FROM __Broker__ WHERE  CASE WHEN :pText = '' then 1=1  ELSE Name LIKE '%' || :pText || '%' END ")
    LiveData<List<Broker>> getAllBroker(String pText);

    @Query("SELECT * FROM __Broker__")
    List<Broker> getAllBroker();

    /**
     * One id per row, in no set order.
     */
    @Query("SELECT _id FROM __Broker__")
    int[] getAllBrokerId();

    @Query("SELECT Name FROM __Broker__")
    String[] getAllBrokerName();

    @Query("SELECT * FROM __Broker__ WHERE _id = :pLId")
    Broker getBrokerById(int pLId);

    /**
     * Room returns 0 for the primitive int when no broker has this name; with duplicate names, the
     * first row's id is returned.
     */
    @Query("SELECT _id FROM __Broker__ WHERE Name = :pString")
    int getBrokerIdFromBrokerName(String pString);

    /**
     * Emits null while no broker has this id, and emits again after each change to the table.
     */
    @Query("SELECT * FROM __Broker__ WHERE _id = :pLId")
    LiveData<Broker> getBrokerLiveById(int pLId);

    /**
     * Null when no broker has this id.
     */
    @Query("SELECT Name FROM __Broker__ WHERE _id = :pBrokerId")
    String getBrokerNameFromBrokerId(int pBrokerId);

    @Query("SELECT COUNT(*) FROM __Broker__")
    int getCountBroker();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertBroker(Broker broker);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Long[] insertBrokers(List<Broker> brokers);

    /**
     * Deferred: nothing is written until the Completable is subscribed.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    CompletableSource insertRXBrokers(List<Broker> brokers);

    /**
     * The row is matched by primary key; returns 1 if it was found and 0 if not.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    int updateBroker(Broker broker);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    int updateBrokers(Broker... brokers);
}
