/*
 * Writes and reads customer-to-user links in the __CustomerAndUser__ table, where update and
 * delete match rows by CustomerId. The constructor builds one insert adapter, a delete adapter, an
 * update adapter and a shared delete-all statement over the same RoomDatabase. Each write wraps
 * its work in a transaction that commits only if setTransactionSuccessful runs before
 * endTransaction, so an exception rolls it back. Reads acquire a RoomSQLiteQuery, map cursor
 * columns by name into CustomerAndUser objects, and free cursor and query in finally.
 * insertRXCustomerAndUsers only builds a Completable; nothing is written until it is subscribed.
 */
package com.misavex.tadbirsoapp.data.local.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.misavex.tadbirsoapp.data.model.CustomerAndUser;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class CustomerAndUserDao_Impl implements CustomerAndUserDao {
  private final RoomDatabase __db;

  /**
   * Uses INSERT OR REPLACE, so a row that clashes with an existing key replaces the old row
   * instead of failing.
   */
  private final EntityInsertionAdapter __insertionAdapterOfCustomerAndUser;

  /**
   * Deletes by CustomerId alone; the other fields of the object passed in are ignored.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfCustomerAndUser;

  /**
   * SET and WHERE both take the object's CustomerId, so this adapter cannot change a row's
   * CustomerId, only its other columns.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfCustomerAndUser;

  /**
   * One compiled DELETE reused across calls; each acquire must be paired with a release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCustomerAndUser;

  public CustomerAndUserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCustomerAndUser = new EntityInsertionAdapter<CustomerAndUser>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `__CustomerAndUser__`(`CustomerId`,`UserId`,`UserName`,`FPId`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CustomerAndUser value) {
        stmt.bindLong(1, value.getCustomerId());
        stmt.bindLong(2, value.getUserId());
        // UserName is the only field that can be bound as NULL; the other three are bound as
        // numbers.
        if (value.getUserName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserName());
        }
        stmt.bindLong(4, value.getFPId());
      }
    };
    this.__deletionAdapterOfCustomerAndUser = new EntityDeletionOrUpdateAdapter<CustomerAndUser>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `__CustomerAndUser__` WHERE `CustomerId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CustomerAndUser value) {
        stmt.bindLong(1, value.getCustomerId());
      }
    };
    this.__updateAdapterOfCustomerAndUser = new EntityDeletionOrUpdateAdapter<CustomerAndUser>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `__CustomerAndUser__` SET `CustomerId` = ?,`UserId` = ?,`UserName` = ?,`FPId` = ? WHERE `CustomerId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CustomerAndUser value) {
        stmt.bindLong(1, value.getCustomerId());
        stmt.bindLong(2, value.getUserId());
        if (value.getUserName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserName());
        }
        stmt.bindLong(4, value.getFPId());
        // Position 5 fills the WHERE clause with the same CustomerId that position 1 writes.
        stmt.bindLong(5, value.getCustomerId());
      }
    };
    this.__preparedStmtOfDeleteAllCustomerAndUser = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM __CustomerAndUser__";
        return _query;
      }
    };
  }

  @Override
  public long insertCustomerAndUser(final CustomerAndUser customerAndUser) {
    __db.beginTransaction();
    try {
      // If insertAndReturnId throws, setTransactionSuccessful is skipped and endTransaction rolls
      // the insert back.
      long _result = __insertionAdapterOfCustomerAndUser.insertAndReturnId(customerAndUser);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Long[] insertCustomerAndUsers(final List<CustomerAndUser> customerAndUsers) {
    __db.beginTransaction();
    try {
      // Returns one boxed row id per list element, in list order. All rows go in under one
      // transaction, so a failure part way through also undoes the earlier rows.
      Long[] _result = __insertionAdapterOfCustomerAndUser.insertAndReturnIdsArrayBox(customerAndUsers);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public CompletableSource insertRXCustomerAndUsers(final List<CustomerAndUser> customerAndUsers) {
    // fromCallable runs call() on every subscription, so each subscriber repeats the whole insert,
    // on whatever thread the subscriber picks.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCustomerAndUser.insert(customerAndUsers);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public int updateCustomerAndUser(final CustomerAndUser customerAndUser) {
    int _total = 0;
    __db.beginTransaction();
    try {
      int _tmp;
      // handle returns the number of rows changed, 0 when no row has that CustomerId.
      _tmp = __updateAdapterOfCustomerAndUser.handle(customerAndUser);
      _total +=_tmp;
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateCustomerAndUsers(final CustomerAndUser... customerAndUsers) {
    int _total = 0;
    __db.beginTransaction();
    try {
      int _tmp;
      // handleMultiple adds the counts of all objects: three objects of which two each match one
      // row give 2. Empty varargs give 0.
      _tmp = __updateAdapterOfCustomerAndUser.handleMultiple(customerAndUsers);
      _total +=_tmp;
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteCustomerAndUsers(final CustomerAndUser... customerAndUsers) {
    int _total = 0;
    __db.beginTransaction();
    try {
      int _tmp;
      // Counts deleted rows the same way; objects whose CustomerId is absent add 0.
      _tmp = __deletionAdapterOfCustomerAndUser.handleMultiple(customerAndUsers);
      _total +=_tmp;
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteAllCustomerAndUser() {
    // The statement is acquired before the transaction opens and released after it ends, so it is
    // handed back even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCustomerAndUser.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns how many rows were removed, 0 for an empty table.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllCustomerAndUser.release(_stmt);
    }
  }

  @Override
  public List<CustomerAndUser> getAllCustomerAndUser() {
    final String _sql = "SELECT * FROM __CustomerAndUser__";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "CustomerId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "UserId");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "UserName");
      final int _cursorIndexOfFPId = CursorUtil.getColumnIndexOrThrow(_cursor, "FPId");
      // The list is sized to the row count; an empty table gives an empty list, not null.
      final List<CustomerAndUser> _result = new ArrayList<CustomerAndUser>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CustomerAndUser _item;
        _item = new CustomerAndUser();
        _item.setCustomerId(_cursor.getInt(_cursorIndexOfCustomerId));
        _item.setUserId(_cursor.getInt(_cursorIndexOfUserId));
        _item.setUserName(_cursor.getString(_cursorIndexOfUserName));
        _item.setFPId(_cursor.getInt(_cursorIndexOfFPId));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public CustomerAndUser getCustomerAndUserByCustomerId(int customerId) {
    // Reads only the first matching row.
    final String _sql = "SELECT * FROM __CustomerAndUser__ WHERE CustomerId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, customerId);
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "CustomerId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "UserId");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "UserName");
      final int _cursorIndexOfFPId = CursorUtil.getColumnIndexOrThrow(_cursor, "FPId");
      final CustomerAndUser _result;
      if(_cursor.moveToFirst()) {
        _result = new CustomerAndUser();
        _result.setCustomerId(_cursor.getInt(_cursorIndexOfCustomerId));
        _result.setUserId(_cursor.getInt(_cursorIndexOfUserId));
        _result.setUserName(_cursor.getString(_cursorIndexOfUserName));
        _result.setFPId(_cursor.getInt(_cursorIndexOfFPId));
      } else {
        // Null, not an exception, signals that no row has this CustomerId.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
