/*
 * Reads and writes rows of the `__StockRoom__` table for StockRoom objects through Room's database
 * and statement helpers. Each write binds a StockRoom's thirteen fields to numbered placeholders
 * in one fixed column order, runs inside a transaction begun on `__db`, marks it successful only
 * after the statement returns, and ends it in a finally block, so a thrown exception leaves the
 * transaction unmarked. Each read acquires a RoomSQLiteQuery, binds its argument, runs it through
 * DBUtil.query, copies cursor columns into objects or scalars, and closes the cursor and releases
 * the query in a finally block. The two bulk delete statements are shared objects that each call
 * acquires before its transaction and releases after it.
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

import com.misavex.tadbirsoapp.data.model.StockRoom;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class StockRoomDao_Impl implements StockRoomDao {
  /**
   * The one database every adapter, shared statement and query in this class runs against; its
   * begin/end transaction calls bracket every write method.
   */
  private final RoomDatabase __db;

  /**
   * The INSERT OR REPLACE adapter means a new row that conflicts with an existing row on a
   * uniqueness constraint replaces that row instead of failing the insert.
   */
  private final EntityInsertionAdapter<StockRoom> __insertionAdapterOfStockRoom;

  /**
   * Deletes match on both `_id` and FPId, so a StockRoom whose FPId differs from the stored row's
   * deletes nothing.
   */
  private final EntityDeletionOrUpdateAdapter<StockRoom> __deletionAdapterOfStockRoom;

  /**
   * Updates locate the row by the same `_id` and FPId pair that the delete adapter uses.
   */
  private final EntityDeletionOrUpdateAdapter<StockRoom> __updateAdapterOfStockRoom;

  /**
   * Compiled once and handed out through acquire/release, so callers must release it after each
   * use.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllStockRoom;

  private final SharedSQLiteStatement __preparedStmtOfDeleteStockRoomById;

  public StockRoomDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStockRoom = new EntityInsertionAdapter<StockRoom>(__db) {
      @Override
      public String createQuery() {
        // Placeholder positions 1 to 13 follow this column list, and bind below must fill them in
        // exactly this order.
        return "INSERT OR REPLACE INTO `__StockRoom__`(`_id`,`Code`,`Name`,`ManagerName`,`SRDesc`,`LRes`,`DRes`,`TRes`,`AccountId`,`FPId`,`FAccId`,`CCId`,`PrjId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StockRoom value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getCode());
        // Each String column is checked for null and written with bindNull, so a null field is
        // stored as SQL NULL rather than passed to bindString.
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getManagerName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getManagerName());
        }
        if (value.getSRDesc() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSRDesc());
        }
        stmt.bindLong(6, value.getLRes());
        // DRes is written as a double but the read methods take it back with getFloat, so a value
        // returns at float precision.
        stmt.bindDouble(7, value.getDRes());
        if (value.getTRes() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTRes());
        }
        if (value.getAccountId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAccountId());
        }
        stmt.bindLong(10, value.getFPId());
        stmt.bindLong(11, value.getFAccId());
        stmt.bindLong(12, value.getCCId());
        stmt.bindLong(13, value.getPrjId());
      }
    };
    this.__deletionAdapterOfStockRoom = new EntityDeletionOrUpdateAdapter<StockRoom>(__db) {
      @Override
      public String createQuery() {
        // Position 1 is `_id` and position 2 is FPId, matching the two binds below.
        return "DELETE FROM `__StockRoom__` WHERE `_id` = ? AND `FPId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StockRoom value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getFPId());
      }
    };
    this.__updateAdapterOfStockRoom = new EntityDeletionOrUpdateAdapter<StockRoom>(__db) {
      @Override
      public String createQuery() {
        // Positions 1 to 13 are the new values and 14 and 15 feed the WHERE clause. OR REPLACE
        // lets the update remove another row whose uniqueness constraint the new values would
        // break.
        return "UPDATE OR REPLACE `__StockRoom__` SET `_id` = ?,`Code` = ?,`Name` = ?,`ManagerName` = ?,`SRDesc` = ?,`LRes` = ?,`DRes` = ?,`TRes` = ?,`AccountId` = ?,`FPId` = ?,`FAccId` = ?,`CCId` = ?,`PrjId` = ? WHERE `_id` = ? AND `FPId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StockRoom value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getCode());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getManagerName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getManagerName());
        }
        if (value.getSRDesc() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSRDesc());
        }
        stmt.bindLong(6, value.getLRes());
        stmt.bindDouble(7, value.getDRes());
        if (value.getTRes() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTRes());
        }
        if (value.getAccountId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAccountId());
        }
        stmt.bindLong(10, value.getFPId());
        stmt.bindLong(11, value.getFAccId());
        stmt.bindLong(12, value.getCCId());
        stmt.bindLong(13, value.getPrjId());
        // The WHERE values come from the same getters as SET positions 1 and 10, so an update
        // rewrites the other columns but keeps the row at its existing key.
        stmt.bindLong(14, value.getId());
        stmt.bindLong(15, value.getFPId());
      }
    };
    this.__preparedStmtOfDeleteAllStockRoom = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause every row is removed, including any row with `_id` 0 that
        // getCountStockRoom leaves out.
        final String _query = "DELETE FROM __StockRoom__";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteStockRoomById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Unlike the entity delete, this matches `_id` alone, so it removes every row with that
        // `_id` whatever its FPId.
        final String _query = "DELETE FROM __StockRoom__ WHERE _id = ?";
        return _query;
      }
    };
  }

  @Override
  public long insertStockRoom(final StockRoom stockRoom) {
    __db.beginTransaction();
    try {
      // Returns the row id of the inserted row; the transaction is committed only if this call
      // returns normally.
      long _result = __insertionAdapterOfStockRoom.insertAndReturnId(stockRoom);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Long[] insertStockRooms(final List<StockRoom> stockRooms) {
    __db.beginTransaction();
    try {
      // The array holds one boxed row id per list element, in list order, and all inserts commit
      // or none do.
      Long[] _result = __insertionAdapterOfStockRoom.insertAndReturnIdsArrayBox(stockRooms);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public CompletableSource insertRXStockRooms(final List<StockRoom> stockRooms) {
    // fromCallable defers the work, so nothing is written until the Completable is subscribed, and
    // each subscription runs the whole insert again in its own transaction.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfStockRoom.insert(stockRooms);
          __db.setTransactionSuccessful();
          // Completable ignores the callable's value, so null is enough here.
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public int deleteStockRooms(final StockRoom... stockRooms) {
    __db.beginTransaction();
    try {
      int _total = 0;
      // handleMultiple returns the total rows deleted across all given entities; for example two
      // entities where only one matches a stored `_id`/FPId pair yield 1.
      _total +=__deletionAdapterOfStockRoom.handleMultiple(stockRooms);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateStockRoom(final StockRoom stockRoom) {
    __db.beginTransaction();
    try {
      int _total = 0;
      // Returns the number of rows changed, 0 when no row has this entity's `_id` and FPId.
      _total +=__updateAdapterOfStockRoom.handle(stockRoom);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateStockRooms(final StockRoom... stockRooms) {
    __db.beginTransaction();
    try {
      int _total = 0;
      // Sums the changed-row counts of every entity, all within one transaction.
      _total +=__updateAdapterOfStockRoom.handleMultiple(stockRooms);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteAllStockRoom() {
    // The statement is acquired before the transaction and released only after it ends in the
    // finally block, so it goes back to the shared slot even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllStockRoom.acquire();
    __db.beginTransaction();
    try {
      // The result is the number of rows deleted, 0 on an empty table.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllStockRoom.release(_stmt);
    }
  }

  @Override
  public int deleteStockRoomById(final int stockRoomId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteStockRoomById.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // The int id is widened to long for binding; the same statement object is rebound on each
      // call, so this bind must come before execution.
      _stmt.bindLong(_argIndex, stockRoomId);
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteStockRoomById.release(_stmt);
    }
  }

  @Override
  public StockRoom getStockRoomById(final int stockRoomId) {
    final String _sql = "SELECT * FROM __StockRoom__ WHERE _id = ?";
    // The second argument is the number of placeholders in the SQL, here the single `_id`.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, stockRoomId);
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column indexes are looked up by name once, before any row is read, and a missing column
      // throws instead of returning a wrong value.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "Code");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
      final int _cursorIndexOfManagerName = CursorUtil.getColumnIndexOrThrow(_cursor, "ManagerName");
      final int _cursorIndexOfSRDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "SRDesc");
      final int _cursorIndexOfLRes = CursorUtil.getColumnIndexOrThrow(_cursor, "LRes");
      final int _cursorIndexOfDRes = CursorUtil.getColumnIndexOrThrow(_cursor, "DRes");
      final int _cursorIndexOfTRes = CursorUtil.getColumnIndexOrThrow(_cursor, "TRes");
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "AccountId");
      final int _cursorIndexOfFPId = CursorUtil.getColumnIndexOrThrow(_cursor, "FPId");
      final int _cursorIndexOfFAccId = CursorUtil.getColumnIndexOrThrow(_cursor, "FAccId");
      final int _cursorIndexOfCCId = CursorUtil.getColumnIndexOrThrow(_cursor, "CCId");
      final int _cursorIndexOfPrjId = CursorUtil.getColumnIndexOrThrow(_cursor, "PrjId");
      final StockRoom _result;
      // Only the first row is read; when several rows share this `_id` under different FPId
      // values, which one comes first is not fixed because the query has no ORDER BY. No row gives
      // null.
      if(_cursor.moveToFirst()) {
        _result = new StockRoom();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpCode;
        _tmpCode = _cursor.getInt(_cursorIndexOfCode);
        _result.setCode(_tmpCode);
        final String _tmpName;
        // getString returns null for a NULL column, which is passed to the setter as is.
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final String _tmpManagerName;
        _tmpManagerName = _cursor.getString(_cursorIndexOfManagerName);
        _result.setManagerName(_tmpManagerName);
        final String _tmpSRDesc;
        _tmpSRDesc = _cursor.getString(_cursorIndexOfSRDesc);
        _result.setSRDesc(_tmpSRDesc);
        final int _tmpLRes;
        _tmpLRes = _cursor.getInt(_cursorIndexOfLRes);
        _result.setLRes(_tmpLRes);
        final float _tmpDRes;
        // Read back as float, matching the float local below, though the insert and update bound
        // it as a double.
        _tmpDRes = _cursor.getFloat(_cursorIndexOfDRes);
        _result.setDRes(_tmpDRes);
        final String _tmpTRes;
        _tmpTRes = _cursor.getString(_cursorIndexOfTRes);
        _result.setTRes(_tmpTRes);
        final String _tmpAccountId;
        _tmpAccountId = _cursor.getString(_cursorIndexOfAccountId);
        _result.setAccountId(_tmpAccountId);
        final int _tmpFPId;
        _tmpFPId = _cursor.getInt(_cursorIndexOfFPId);
        _result.setFPId(_tmpFPId);
        final int _tmpFAccId;
        _tmpFAccId = _cursor.getInt(_cursorIndexOfFAccId);
        _result.setFAccId(_tmpFAccId);
        final int _tmpCCId;
        _tmpCCId = _cursor.getInt(_cursorIndexOfCCId);
        _result.setCCId(_tmpCCId);
        final int _tmpPrjId;
        _tmpPrjId = _cursor.getInt(_cursorIndexOfPrjId);
        _result.setPrjId(_tmpPrjId);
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
  public int getStockIdFromStockRoomByName(final String name) {
    // Returns the `_id` of the first row whose Name matches, or 0 when none does, which callers
    // cannot tell apart from a row whose `_id` is 0.
    final String _sql = "SELECT _id FROM __StockRoom__ WHERE Name = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name is bound as NULL, and in SQL `Name = NULL` is never true, so no row matches and
    // the method returns 0.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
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

  @Override
  public String getAccountIdFromStockRoomById(final int id) {
    // Gives null both when no row has this id and when the matching row's AccountId is NULL.
    final String _sql = "SELECT AccountId FROM __StockRoom__ WHERE _id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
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
  public String getStockNameFromStockRoomById(final int stockId) {
    // As with the account lookup, null means either no such row or a NULL Name.
    final String _sql = "SELECT Name FROM __StockRoom__ WHERE _id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, stockId);
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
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
  public List<StockRoom> getAllStockRoom() {
    final String _sql = "SELECT * FROM __StockRoom__";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "Code");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
      final int _cursorIndexOfManagerName = CursorUtil.getColumnIndexOrThrow(_cursor, "ManagerName");
      final int _cursorIndexOfSRDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "SRDesc");
      final int _cursorIndexOfLRes = CursorUtil.getColumnIndexOrThrow(_cursor, "LRes");
      final int _cursorIndexOfDRes = CursorUtil.getColumnIndexOrThrow(_cursor, "DRes");
      final int _cursorIndexOfTRes = CursorUtil.getColumnIndexOrThrow(_cursor, "TRes");
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "AccountId");
      final int _cursorIndexOfFPId = CursorUtil.getColumnIndexOrThrow(_cursor, "FPId");
      final int _cursorIndexOfFAccId = CursorUtil.getColumnIndexOrThrow(_cursor, "FAccId");
      final int _cursorIndexOfCCId = CursorUtil.getColumnIndexOrThrow(_cursor, "CCId");
      final int _cursorIndexOfPrjId = CursorUtil.getColumnIndexOrThrow(_cursor, "PrjId");
      // The list is presized to the cursor's row count, so it holds exactly one StockRoom per row.
      final List<StockRoom> _result = new ArrayList<StockRoom>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits every row and an empty table
      // yields an empty list, never null.
      while(_cursor.moveToNext()) {
        final StockRoom _item;
        _item = new StockRoom();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpCode;
        _tmpCode = _cursor.getInt(_cursorIndexOfCode);
        _item.setCode(_tmpCode);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpManagerName;
        _tmpManagerName = _cursor.getString(_cursorIndexOfManagerName);
        _item.setManagerName(_tmpManagerName);
        final String _tmpSRDesc;
        _tmpSRDesc = _cursor.getString(_cursorIndexOfSRDesc);
        _item.setSRDesc(_tmpSRDesc);
        final int _tmpLRes;
        _tmpLRes = _cursor.getInt(_cursorIndexOfLRes);
        _item.setLRes(_tmpLRes);
        final float _tmpDRes;
        _tmpDRes = _cursor.getFloat(_cursorIndexOfDRes);
        _item.setDRes(_tmpDRes);
        final String _tmpTRes;
        _tmpTRes = _cursor.getString(_cursorIndexOfTRes);
        _item.setTRes(_tmpTRes);
        final String _tmpAccountId;
        _tmpAccountId = _cursor.getString(_cursorIndexOfAccountId);
        _item.setAccountId(_tmpAccountId);
        final int _tmpFPId;
        _tmpFPId = _cursor.getInt(_cursorIndexOfFPId);
        _item.setFPId(_tmpFPId);
        final int _tmpFAccId;
        _tmpFAccId = _cursor.getInt(_cursorIndexOfFAccId);
        _item.setFAccId(_tmpFAccId);
        final int _tmpCCId;
        _tmpCCId = _cursor.getInt(_cursorIndexOfCCId);
        _item.setCCId(_tmpCCId);
        final int _tmpPrjId;
        _tmpPrjId = _cursor.getInt(_cursorIndexOfPrjId);
        _item.setPrjId(_tmpPrjId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> getAllAccountIdFromStockRoom() {
    final String _sql = "SELECT AccountId FROM __StockRoom__";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Entries can be null where AccountId is NULL, and duplicates are kept in row order.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getCountStockRoom() {
    // Rows with `_id` 0 are left out; for example rows with `_id` 0, 3 and 7 give 2, while
    // getAllStockRoom would return three items.
    final String _sql = "SELECT COUNT(*) FROM __StockRoom__ Where _id <> 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      // COUNT(*) always yields one row, so the 0 fallback is reached only if the cursor is somehow
      // empty.
      if(_cursor.moveToFirst()) {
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

  @Override
  public List<String> getAllStockNameFromStockRoom() {
    // Every row's Name is returned, including nulls and duplicates, in no guaranteed order since
    // the query has no ORDER BY.
    final String _sql = "SELECT Name FROM __StockRoom__";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
