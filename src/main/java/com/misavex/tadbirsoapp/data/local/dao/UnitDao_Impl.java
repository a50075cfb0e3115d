/*
 * Maps Unit objects to rows of the seven-column __Unit__ table through a Room database,
 * implementing UnitDao. The constructor builds reusable statement adapters for insert, delete and
 * update, and two shared delete statements, all bound to the single RoomDatabase kept in __db.
 * Each write opens a transaction on __db, marks it successful only after the work returns, and
 * ends it in finally, so a thrown exception rolls the change back. Each read acquires a
 * RoomSQLiteQuery, binds its arguments, copies cursor values into results, and closes the cursor
 * and releases the query in finally.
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

import com.misavex.tadbirsoapp.data.model.Unit;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class UnitDao_Impl implements UnitDao {
  /**
   * Database that every adapter, shared statement and query in this class runs against.
   */
  private final RoomDatabase __db;

  /**
   * INSERT OR REPLACE means a row whose key already exists is replaced rather than raising a
   * conflict.
   */
  private final EntityInsertionAdapter __insertionAdapterOfUnit;

  /**
   * Matches rows on both _id and FPId, so the same _id under a different FPId is left alone.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfUnit;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfUnit;

  /**
   * Shared statements are compiled once and reused through acquire and release rather than rebuilt
   * per call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllUnit;

  private final SharedSQLiteStatement __preparedStmtOfDeleteUnitById;

  public UnitDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUnit = new EntityInsertionAdapter<Unit>(__db) {
      @Override
      public String createQuery() {
        // The seven placeholders are filled by position, so the bind indexes below must follow
        // this column order.
        return "INSERT OR REPLACE INTO `__Unit__`(`_id`,`Name`,`UDesc`,`LRes`,`DRes`,`TRes`,`FPId`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Unit value) {
        // Each nullable String column goes through bindNull when its value is null; numeric
        // columns are bound directly.
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getUDesc() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUDesc());
        }
        stmt.bindLong(4, value.getLRes());
        // DRes is written with bindDouble but read back with getFloat in the queries below, so
        // values come out at float precision.
        stmt.bindDouble(5, value.getDRes());
        if (value.getTRes() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTRes());
        }
        stmt.bindLong(7, value.getFPId());
      }
    };
    this.__deletionAdapterOfUnit = new EntityDeletionOrUpdateAdapter<Unit>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `__Unit__` WHERE `_id` = ? AND `FPId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Unit value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getFPId());
      }
    };
    this.__updateAdapterOfUnit = new EntityDeletionOrUpdateAdapter<Unit>(__db) {
      @Override
      public String createQuery() {
        // The SET list rewrites the key columns too, and OR REPLACE drops any other row that would
        // collide with the new key.
        return "UPDATE OR REPLACE `__Unit__` SET `_id` = ?,`Name` = ?,`UDesc` = ?,`LRes` = ?,`DRes` = ?,`TRes` = ?,`FPId` = ? WHERE `_id` = ? AND `FPId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Unit value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getUDesc() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUDesc());
        }
        stmt.bindLong(4, value.getLRes());
        stmt.bindDouble(5, value.getDRes());
        if (value.getTRes() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTRes());
        }
        stmt.bindLong(7, value.getFPId());
        // Parameters 8 and 9 select the row by the entity's own _id and FPId, the same values
        // written at 1 and 7, so an update rewrites a row in place and cannot move it to another
        // key; a Unit with _id 5 and FPId 2 only touches row (5, 2).
        stmt.bindLong(8, value.getId());
        stmt.bindLong(9, value.getFPId());
      }
    };
    this.__preparedStmtOfDeleteAllUnit = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row is removed.
        final String _query = "DELETE FROM __Unit__";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteUnitById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Unlike the deletion adapter this keys on _id alone, so rows (3, 1) and (3, 2) are both
        // removed by an id of 3.
        final String _query = "DELETE FROM __Unit__ WHERE _id = ?";
        return _query;
      }
    };
  }

  @Override
  public long insertUnit(Unit unit) {
    __db.beginTransaction();
    try {
      // Returns the rowid of the inserted or replacing row.
      long _result = __insertionAdapterOfUnit.insertAndReturnId(unit);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Long[] insertUnits(List<Unit> unit) {
    __db.beginTransaction();
    try {
      // One boxed id per input Unit, in list order.
      Long[] _result = __insertionAdapterOfUnit.insertAndReturnIdsArrayBox(unit);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteUnits(Unit... units) {
    __db.beginTransaction();
    try {
      int _total = 0;
      // handleMultiple sums affected rows across all units; a Unit with no matching row adds 0, so
      // the result can be smaller than the argument count.
      _total +=__deletionAdapterOfUnit.handleMultiple(units);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateUnit(Unit unit) {
    int _total = 0;
    __db.beginTransaction();
    try {
      // Result is 1 when the keyed row exists and 0 when it does not.
      _total +=__updateAdapterOfUnit.handle(unit);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateUnits(Unit... units) {
    __db.beginTransaction();
    try {
      int _total = 0;
      _total +=__updateAdapterOfUnit.handleMultiple(units);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteAllUnit() {
    // The statement is acquired before the transaction and released after it ends in finally, so
    // it returns to the pool even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllUnit.acquire();
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllUnit.release(_stmt);
    }
  }

  @Override
  public int deleteUnitById(int id) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUnitById.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // Index 1 is the statement's single placeholder; it must be rebound on each call because the
      // statement object is reused.
      _stmt.bindLong(_argIndex, id);
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteUnitById.release(_stmt);
    }
  }

  @Override
  public CompletableSource insertRXUnits(final List<Unit> unit) {
    // Nothing runs at call time: the insert executes when the Completable is subscribed, again on
    // each subscription, and a thrown exception reaches the subscriber as an error.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // Plain insert discards the generated ids, since the Completable carries no value.
          __insertionAdapterOfUnit.insert(unit);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public List<Unit> getAllUnit() {
    final String _sql = "SELECT * FROM __Unit__";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are resolved by name once before the loop; a missing column throws here
      // rather than inside the loop.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
      final int _cursorIndexOfUDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "UDesc");
      final int _cursorIndexOfLRes = CursorUtil.getColumnIndexOrThrow(_cursor, "LRes");
      final int _cursorIndexOfDRes = CursorUtil.getColumnIndexOrThrow(_cursor, "DRes");
      final int _cursorIndexOfTRes = CursorUtil.getColumnIndexOrThrow(_cursor, "TRes");
      final int _cursorIndexOfFPId = CursorUtil.getColumnIndexOrThrow(_cursor, "FPId");
      // Capacity is taken from the row count so the list does not grow while filling.
      final List<Unit> _result = new ArrayList<Unit>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Unit _item;
        _item = new Unit();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        final String _tmpName;
        // getString returns null for a NULL column, so a null Name survives the round trip.
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpUDesc;
        _tmpUDesc = _cursor.getString(_cursorIndexOfUDesc);
        _item.setUDesc(_tmpUDesc);
        _item.setLRes(_cursor.getInt(_cursorIndexOfLRes));
        _item.setDRes(_cursor.getFloat(_cursorIndexOfDRes));
        final String _tmpTRes;
        _tmpTRes = _cursor.getString(_cursorIndexOfTRes);
        _item.setTRes(_tmpTRes);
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
  public Unit getUnitById(int id) {
    final String _sql = "SELECT * FROM __Unit__ WHERE _id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
      final int _cursorIndexOfUDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "UDesc");
      final int _cursorIndexOfLRes = CursorUtil.getColumnIndexOrThrow(_cursor, "LRes");
      final int _cursorIndexOfDRes = CursorUtil.getColumnIndexOrThrow(_cursor, "DRes");
      final int _cursorIndexOfTRes = CursorUtil.getColumnIndexOrThrow(_cursor, "TRes");
      final int _cursorIndexOfFPId = CursorUtil.getColumnIndexOrThrow(_cursor, "FPId");
      final Unit _result;
      // Only the first row is read; with no matching _id the method returns null.
      if(_cursor.moveToFirst()) {
        _result = new Unit();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final String _tmpUDesc;
        _tmpUDesc = _cursor.getString(_cursorIndexOfUDesc);
        _result.setUDesc(_tmpUDesc);
        _result.setLRes(_cursor.getInt(_cursorIndexOfLRes));
        _result.setDRes(_cursor.getFloat(_cursorIndexOfDRes));
        final String _tmpTRes;
        _tmpTRes = _cursor.getString(_cursorIndexOfTRes);
        _result.setTRes(_tmpTRes);
        _result.setFPId(_cursor.getInt(_cursorIndexOfFPId));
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
  public String[] getAllUnitName() {
    final String _sql = "SELECT Name FROM __Unit__";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Array length equals the row count and entries follow cursor order, so a table with no rows
      // yields an empty array, not null.
      final String[] _result = new String[_cursor.getCount()];
      int _i = 0;
      while(_cursor.moveToNext()) {
        _result[_i] = _cursor.getString(0);
        _i ++;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int[] getAllUnitId() {
    final String _sql = "SELECT _id FROM __Unit__";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Same shape as the name query: one slot per row, empty array when the table has no rows.
      final int[] _result = new int[_cursor.getCount()];
      int _i = 0;
      while(_cursor.moveToNext()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result[_i] = _tmp;
        _i ++;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String getUnitNameFromUnitId(int id) {
    final String _sql = "SELECT Name FROM __Unit__ WHERE _id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        // Null both when no row has this _id and when the matching row's Name is NULL.
        _result = _cursor.getString(0);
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
  public int getUnitIdFromUnitName(String unitName) {
    final String _sql = "SELECT _id FROM __Unit__ WHERE Name = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name is bound as NULL, and Name = NULL never matches in SQL, so this path always ends
    // in the 0 fallback.
    if (unitName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, unitName);
    }
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        // When several rows share the name, only the first row returned supplies the id.
        _result = _cursor.getInt(0);
      } else {
        // 0 is returned on no match, which callers cannot tell apart from a row whose _id is 0.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getCountUnit() {
    final String _sql = "SELECT COUNT(*) FROM __Unit__";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        // COUNT(*) always produces one row, so the 0 branch only covers a cursor with no rows.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
