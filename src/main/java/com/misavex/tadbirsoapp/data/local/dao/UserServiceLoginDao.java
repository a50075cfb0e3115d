/*
 * Stores the user service login rows in the local Room database, with plain insert, update, delete
 * and read by id. Inserts replace a row whose key already exists.
 */
package com.misavex.tadbirsoapp.data.local.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.misavex.tadbirsoapp.data.model.UserServiceLogin;

import java.util.List;

/**
 * Access to the __UserServiceLogin__ table.
 */
@Dao
public interface UserServiceLoginDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertUserServiceLogin(UserServiceLogin userServiceLogin);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Long[] insertUserServiceLogins(List<UserServiceLogin> userServiceLogins);

    @Delete
    int deleteUserServiceLogins(UserServiceLogin... userServiceLogin);

    /**
     * A call to updateUserServiceLogins with one object picks this overload, because Java tries
     * fixed-arity methods before varargs ones. Both overloads return the number of rows changed.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    int updateUserServiceLogins(UserServiceLogin userServiceLogin);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    int updateUserServiceLogins(UserServiceLogin... userServiceLogin);

    @Query("DELETE FROM __UserServiceLogin__")
    int deleteAllUserServiceLogin();

    @Query("DELETE FROM __UserServiceLogin__ WHERE _id = :id")
    int deleteUserServiceLoginById(int id);

    @Query("SELECT * FROM __UserServiceLogin__")
    List<UserServiceLogin> getAllUserServiceLogin();

    /**
     * Returns null when no row has this id.
     */
    @Query("SELECT * FROM __UserServiceLogin__ WHERE _id = :id")
    UserServiceLogin getUserServiceLoginById(int id);
}
