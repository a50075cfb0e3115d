/*
 * Reads and writes rows of the `__ApiServiceInfo__` table, which holds an IP address string, a
 * port and a CallIdService number keyed by `_id`. The constructor builds the insert, delete and
 * update adapters plus two shared delete statements on the given RoomDatabase. Each write runs in
 * its own transaction, so a failure partway through a batch rolls back the whole call. Reads bind
 * the id, map columns by name into ApiServiceInfo objects, and close the cursor and release the
 * pooled query in finally.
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

import com.misavex.tadbirsoapp.data.model.ApiServiceInfo;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class ApiServiceInfoDao_Impl implements ApiServiceInfoDao {
  private final RoomDatabase __db;

  /**
   * Writes with INSERT OR REPLACE, so an object whose key already exists overwrites that row.
   */
  private final EntityInsertionAdapter __insertionAdapterOfApiServiceInfo;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfApiServiceInfo;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfApiServiceInfo;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllApiServiceInfo;

  private final SharedSQLiteStatement __preparedStmtOfDeleteApiServiceInfoById;

  public ApiServiceInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfApiServiceInfo = new EntityInsertionAdapter<ApiServiceInfo>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so an object whose id is still 0 is inserted without
        // an explicit id; an id of 5 is written as 5.
        return "INSERT OR REPLACE INTO `__ApiServiceInfo__`(`_id`,`IpAddress`,`Port`,`CallIdService`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ApiServiceInfo value) {
        // The raw id is bound here; the zero-to-NULL step happens in the SQL, not in Java.
        stmt.bindLong(1, value.getId());
        if (value.getIpAddress() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getIpAddress());
        }
        stmt.bindLong(3, value.getPort());
        stmt.bindLong(4, value.getCallIdService());
      }
    };
    this.__deletionAdapterOfApiServiceInfo = new EntityDeletionOrUpdateAdapter<ApiServiceInfo>(__db) {
      @Override
      public String createQuery() {
        // Only `_id` is matched, so the object's other fields do not affect which row is deleted.
        return "DELETE FROM `__ApiServiceInfo__` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ApiServiceInfo value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfApiServiceInfo = new EntityDeletionOrUpdateAdapter<ApiServiceInfo>(__db) {
      @Override
      public String createQuery() {
        // `_id` is in both SET and WHERE and is bound from the same getId, so the key stays
        // unchanged and only the other three columns change.
        return "UPDATE OR REPLACE `__ApiServiceInfo__` SET `_id` = ?,`IpAddress` = ?,`Port` = ?,`CallIdService` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ApiServiceInfo value) {
        stmt.bindLong(1, value.getId());
        if (value.getIpAddress() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getIpAddress());
        }
        stmt.bindLong(3, value.getPort());
        stmt.bindLong(4, value.getCallIdService());
        // Index 5 is the WHERE key; an object whose id matches no row updates nothing and adds 0.
        stmt.bindLong(5, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAllApiServiceInfo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM __ApiServiceInfo__";
        return _query;
      }
    };
    // Reused for every call; its single `_id` parameter is bound afresh each time before it runs.
    this.__preparedStmtOfDeleteApiServiceInfoById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM __ApiServiceInfo__ WHERE _id = ?";
        return _query;
      }
    };
  }

  @Override
  public long insertApiServiceInfo(final ApiServiceInfo apiServiceInfo) {
    __db.beginTransaction();
    try {
      // Returns the written row's rowid, or -1 if nothing was inserted.
      long _result = __insertionAdapterOfApiServiceInfo.insertAndReturnId(apiServiceInfo);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Long[] insertApiServiceInfos(final List<ApiServiceInfo> apiServiceInfos) {
    __db.beginTransaction();
    try {
      // One rowid per element, in list order; an empty list inserts nothing and gives an empty
      // array.
      Long[] _result = __insertionAdapterOfApiServiceInfo.insertAndReturnIdsArrayBox(apiServiceInfos);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteApiServiceInfos(final ApiServiceInfo... apiServiceInfos) {
    __db.beginTransaction();
    try {
      int _total = 0;
      // Sum of the rows removed for each object; ids that are absent add 0.
      _total +=__deletionAdapterOfApiServiceInfo.handleMultiple(apiServiceInfos);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateApiServiceInfo(final ApiServiceInfo apiServiceInfo) {
    __db.beginTransaction();
    try {
      int _total = 0;
      // Returns 1 when a row with the object's id exists and 0 otherwise.
      _total +=__updateAdapterOfApiServiceInfo.handle(apiServiceInfo);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateApiServiceInfos(final ApiServiceInfo... apiServiceInfos) {
    __db.beginTransaction();
    try {
      int _total = 0;
      // Each object is updated separately and the counts are added up inside one transaction.
      _total +=__updateAdapterOfApiServiceInfo.handleMultiple(apiServiceInfos);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteAllApiServiceInfo() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllApiServiceInfo.acquire();
    __db.beginTransaction();
    try {
      // Number of rows removed; 0 when the table is already empty.
      int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllApiServiceInfo.release(_stmt);
    }
  }

  @Override
  public int deleteApiServiceInfoById(int id) {
    // The statement is acquired before the transaction and released in finally, after
    // endTransaction, so it always returns to the shared pool.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteApiServiceInfoById.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // The id must be bound on every call because the shared statement is reused.
      _stmt.bindLong(_argIndex, id);
      // Returns 0 when no row has this id.
      int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteApiServiceInfoById.release(_stmt);
    }
  }

  @Override
  public ApiServiceInfo getApiServiceInfoById(int apiServiceInfoId) {
    final String _sql = "SELECT * FROM __ApiServiceInfo__ WHERE _id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int id is bound as a long; no null case exists for a primitive.
    _statement.bindLong(_argIndex, apiServiceInfoId);
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfIpAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "IpAddress");
      final int _cursorIndexOfPort = CursorUtil.getColumnIndexOrThrow(_cursor, "Port");
      final int _cursorIndexOfCallIdService = CursorUtil.getColumnIndexOrThrow(_cursor, "CallIdService");
      final ApiServiceInfo _result;
      // Only the first row is read; no matching row makes the method return null.
      if(_cursor.moveToFirst()) {
        _result = new ApiServiceInfo();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpIpAddress;
        // getString returns null for a NULL IpAddress, so the object may carry a null address.
        _tmpIpAddress = _cursor.getString(_cursorIndexOfIpAddress);
        _result.setIpAddress(_tmpIpAddress);
        final int _tmpPort;
        _tmpPort = _cursor.getInt(_cursorIndexOfPort);
        _result.setPort(_tmpPort);
        final int _tmpCallIdService;
        _tmpCallIdService = _cursor.getInt(_cursorIndexOfCallIdService);
        _result.setCallIdService(_tmpCallIdService);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ApiServiceInfo> getAllApiServiceInfo() {
    final String _sql = "SELECT * FROM __ApiServiceInfo__";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfIpAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "IpAddress");
      final int _cursorIndexOfPort = CursorUtil.getColumnIndexOrThrow(_cursor, "Port");
      final int _cursorIndexOfCallIdService = CursorUtil.getColumnIndexOrThrow(_cursor, "CallIdService");
      // Sized from the cursor's row count so the list does not grow while rows are added.
      final List<ApiServiceInfo> _result = new ArrayList<ApiServiceInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ApiServiceInfo _item;
        _item = new ApiServiceInfo();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpIpAddress;
        _tmpIpAddress = _cursor.getString(_cursorIndexOfIpAddress);
        _item.setIpAddress(_tmpIpAddress);
        final int _tmpPort;
        _tmpPort = _cursor.getInt(_cursorIndexOfPort);
        _item.setPort(_tmpPort);
        final int _tmpCallIdService;
        _tmpCallIdService = _cursor.getInt(_cursorIndexOfCallIdService);
        _item.setCallIdService(_tmpCallIdService);
        _result.add(_item);
      }
      // An empty table gives an empty list, never null.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
