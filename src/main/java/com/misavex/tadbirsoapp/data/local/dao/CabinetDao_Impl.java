/*
 * Maps Cabinet objects to and from rows of the __Cabinet__ SQLite table through Room. The
 * constructor builds an insertion adapter, a deletion adapter, an update adapter and two shared
 * delete statements, all tied to the same RoomDatabase. The write methods run these inside a
 * transaction that commits only if no exception escapes. The read methods bind arguments into a
 * pooled RoomSQLiteQuery, turn the cursor rows into Cabinet objects, strings or ints, and always
 * close the cursor and release the query in a finally block. Three of the reads join __StockRoom__
 * so that they return only cabinets whose stock room exists with the same FPId.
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

import com.misavex.tadbirsoapp.data.model.Cabinet;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Each entity write binds Cabinet getters by position, so the order of the placeholders in every
 * SQL string below must match the bind indexes used with it.
 */
@SuppressWarnings("unchecked")
public final class CabinetDao_Impl implements CabinetDao {
  /**
   * All statements, queries and transactions in this class run against this database, and every
   * adapter built in the constructor shares it.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole Cabinet rows with INSERT OR REPLACE. insertCabinet, insertCabinets and
   * insertRXCabinets all use it.
   */
  private final EntityInsertionAdapter __insertionAdapterOfCabinet;

  /**
   * Deletes the row that matches a Cabinet's _id, StockRoomId and FPId together. deleteCabinets
   * uses it.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfCabinet;

  /**
   * Rewrites every column of the row that matches a Cabinet's _id, StockRoomId and FPId.
   * updateCabinet and updateCabinets use it.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfCabinet;

  /**
   * A reusable compiled statement for deleteAllCabinet. Each use is bracketed by acquire and
   * release, so a later call can take the statement again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCabinet;

  /**
   * A reusable compiled statement for deleteCabinetById, which binds its single argument at index
   * 1.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteCabinetById;

  public CabinetDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCabinet = new EntityInsertionAdapter<Cabinet>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that clashes on a unique or primary key is deleted and this one
        // is inserted in its place, so inserting an existing cabinet overwrites it instead of
        // failing. The placeholder order here fixes bind indexes 1 to 9 below.
        return "INSERT OR REPLACE INTO `__Cabinet__`(`_id`,`Code`,`Name`,`StockRoomId`,`CDesc`,`LRes`,`DRes`,`TRes`,`FPId`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Cabinet value) {
        // Name, CDesc and TRes get bindNull when they are null. The other getters are bound as
        // numbers with no null check.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getCode());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        stmt.bindLong(4, value.getStockRoomId());
        if (value.getCDesc() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCDesc());
        }
        stmt.bindLong(6, value.getLRes());
        // DRes is bound as a double here, but the read methods below read it back with getFloat.
        stmt.bindDouble(7, value.getDRes());
        if (value.getTRes() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTRes());
        }
        stmt.bindLong(9, value.getFPId());
      }
    };
    this.__deletionAdapterOfCabinet = new EntityDeletionOrUpdateAdapter<Cabinet>(__db) {
      @Override
      public String createQuery() {
        // Because the match uses all three columns, a Cabinet with the same _id but a different
        // StockRoomId or FPId leaves that row untouched.
        return "DELETE FROM `__Cabinet__` WHERE `_id` = ? AND `StockRoomId` = ? AND `FPId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Cabinet value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getStockRoomId());
        stmt.bindLong(3, value.getFPId());
      }
    };
    this.__updateAdapterOfCabinet = new EntityDeletionOrUpdateAdapter<Cabinet>(__db) {
      @Override
      public String createQuery() {
        // Indexes 1 to 9 set the new values and indexes 10 to 12 select the row. The key columns
        // are set to the same values they are matched on, so an update never moves a row to
        // another key. OR REPLACE removes any other row that would clash on a unique constraint.
        return "UPDATE OR REPLACE `__Cabinet__` SET `_id` = ?,`Code` = ?,`Name` = ?,`StockRoomId` = ?,`CDesc` = ?,`LRes` = ?,`DRes` = ?,`TRes` = ?,`FPId` = ? WHERE `_id` = ? AND `StockRoomId` = ? AND `FPId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Cabinet value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getCode());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        stmt.bindLong(4, value.getStockRoomId());
        if (value.getCDesc() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCDesc());
        }
        stmt.bindLong(6, value.getLRes());
        stmt.bindDouble(7, value.getDRes());
        if (value.getTRes() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTRes());
        }
        stmt.bindLong(9, value.getFPId());
        // These are the key values for the WHERE clause, bound after the nine SET values to follow
        // the placeholder order.
        stmt.bindLong(10, value.getId());
        stmt.bindLong(11, value.getStockRoomId());
        stmt.bindLong(12, value.getFPId());
      }
    };
    this.__preparedStmtOfDeleteAllCabinet = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so this statement empties the table.
        final String _query = "DELETE FROM __Cabinet__";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteCabinetById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Unlike the deletion adapter, this matches on _id alone, so it removes the rows with that
        // _id under every StockRoomId and FPId.
        final String _query = "DELETE FROM __Cabinet__ WHERE _id = ?";
        return _query;
      }
    };
  }

  /**
   * Returns the number of rows removed, which is 0 for an already empty table. The statement is
   * released after endTransaction even when the delete throws.
   */
  @Override
  public int deleteAllCabinet() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCabinet.acquire();
    // If setTransactionSuccessful is never reached, endTransaction rolls the change back, so a
    // failure deletes nothing.
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllCabinet.release(_stmt);
    }
  }

  /**
   * Returns how many rows had this _id and were removed, or 0 when none matched.
   */
  @Override
  public int deleteCabinetById(final int _id) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCabinetById.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, _id);
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCabinetById.release(_stmt);
    }
  }

  /**
   * Sums the rows removed for all the cabinets in one transaction. A cabinet with no matching row
   * adds 0, and an empty argument array returns 0. If any single delete throws, none of the
   * deletes are kept.
   */
  @Override
  public int deleteCabinets(final Cabinet... cabinets) {
    __db.beginTransaction();
    try {
      int _total = 0;
      _total += __deletionAdapterOfCabinet.handleMultiple(cabinets);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Loads every row of the table as new Cabinet objects, in whatever order SQLite returns them. An
   * empty table gives an empty list, never null.
   */
  @Override
  public List<Cabinet> getAllCabinet() {
    final String _sql = "SELECT * FROM __Cabinet__";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are looked up once by name because SELECT * does not fix their order in
      // code. A missing column throws before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "Code");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
      final int _cursorIndexOfStockRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "StockRoomId");
      final int _cursorIndexOfCDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "CDesc");
      final int _cursorIndexOfLRes = CursorUtil.getColumnIndexOrThrow(_cursor, "LRes");
      final int _cursorIndexOfDRes = CursorUtil.getColumnIndexOrThrow(_cursor, "DRes");
      final int _cursorIndexOfTRes = CursorUtil.getColumnIndexOrThrow(_cursor, "TRes");
      final int _cursorIndexOfFPId = CursorUtil.getColumnIndexOrThrow(_cursor, "FPId");
      // getCount gives the exact number of rows, so the list never has to grow.
      final List<Cabinet> _result = new ArrayList<Cabinet>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Cabinet _item;
        _item = new Cabinet();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpCode;
        _tmpCode = _cursor.getInt(_cursorIndexOfCode);
        _item.setCode(_tmpCode);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final int _tmpStockRoomId;
        _tmpStockRoomId = _cursor.getInt(_cursorIndexOfStockRoomId);
        _item.setStockRoomId(_tmpStockRoomId);
        final String _tmpCDesc;
        _tmpCDesc = _cursor.getString(_cursorIndexOfCDesc);
        _item.setCDesc(_tmpCDesc);
        final int _tmpLRes;
        _tmpLRes = _cursor.getInt(_cursorIndexOfLRes);
        _item.setLRes(_tmpLRes);
        final float _tmpDRes;
        // DRes is read as a float, so a value stored as a double comes back narrowed to float
        // precision.
        _tmpDRes = _cursor.getFloat(_cursorIndexOfDRes);
        _item.setDRes(_tmpDRes);
        final String _tmpTRes;
        _tmpTRes = _cursor.getString(_cursorIndexOfTRes);
        _item.setTRes(_tmpTRes);
        final int _tmpFPId;
        _tmpFPId = _cursor.getInt(_cursorIndexOfFPId);
        _item.setFPId(_tmpFPId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the cabinets of one stock room. For example, a cabinet with StockRoomId 2 and FPId 1
   * is listed for id 2 only if __StockRoom__ holds a row with _id 2 and FPId 1, and neither _id is
   * 0.
   */
  @Override
  public List<Cabinet> getAllCabinetFromStockRoomId(final int id) {
    // Selecting c.* keeps only the cabinet columns, so the name lookups below cannot collide with
    // the stock room's _id and FPId.
    final String _sql = "SELECT c.* FROM __Cabinet__ c INNER JOIN __StockRoom__ s ON c.StockRoomId = s._id AND c.FPId = s.FPId WHERE c._id<>0 AND s._id<>0 AND c.StockRoomId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "Code");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
      final int _cursorIndexOfStockRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "StockRoomId");
      final int _cursorIndexOfCDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "CDesc");
      final int _cursorIndexOfLRes = CursorUtil.getColumnIndexOrThrow(_cursor, "LRes");
      final int _cursorIndexOfDRes = CursorUtil.getColumnIndexOrThrow(_cursor, "DRes");
      final int _cursorIndexOfTRes = CursorUtil.getColumnIndexOrThrow(_cursor, "TRes");
      final int _cursorIndexOfFPId = CursorUtil.getColumnIndexOrThrow(_cursor, "FPId");
      final List<Cabinet> _result = new ArrayList<Cabinet>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Cabinet _item;
        _item = new Cabinet();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpCode;
        _tmpCode = _cursor.getInt(_cursorIndexOfCode);
        _item.setCode(_tmpCode);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final int _tmpStockRoomId;
        _tmpStockRoomId = _cursor.getInt(_cursorIndexOfStockRoomId);
        _item.setStockRoomId(_tmpStockRoomId);
        final String _tmpCDesc;
        _tmpCDesc = _cursor.getString(_cursorIndexOfCDesc);
        _item.setCDesc(_tmpCDesc);
        final int _tmpLRes;
        _tmpLRes = _cursor.getInt(_cursorIndexOfLRes);
        _item.setLRes(_tmpLRes);
        final float _tmpDRes;
        _tmpDRes = _cursor.getFloat(_cursorIndexOfDRes);
        _item.setDRes(_tmpDRes);
        final String _tmpTRes;
        _tmpTRes = _cursor.getString(_cursorIndexOfTRes);
        _item.setTRes(_tmpTRes);
        final int _tmpFPId;
        _tmpFPId = _cursor.getInt(_cursorIndexOfFPId);
        _item.setFPId(_tmpFPId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the Name of every row, keeping duplicates. A row whose Name is NULL gives a null
   * entry.
   */
  @Override
  public List<String> getAllCabinetNameFromCabinet() {
    final String _sql = "SELECT Name FROM __Cabinet__";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        // Only one column is selected, so it is read at index 0 with no name lookup.
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Uses the same join and filters as getAllCabinetFromStockRoomId but returns only each matching
   * cabinet's Name.
   */
  @Override
  public List<String> getAllCabinetNameFromCabinetByStockRoomId(final int StockRoomId) {
    final String _sql = "SELECT c.Name FROM __Cabinet__ c INNER JOIN __StockRoom__ s ON c.StockRoomId = s._id AND c.FPId = s.FPId WHERE c._id<>0 AND s._id<>0 AND c.StockRoomId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, StockRoomId);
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

  /**
   * Returns the first row with this _id, or null when there is none. If several rows share the _id
   * under different StockRoomId or FPId values, which one comes first is up to SQLite, because the
   * query has no ORDER BY.
   */
  @Override
  public Cabinet getCabinetById(final int _id) {
    final String _sql = "SELECT * FROM __Cabinet__ WHERE _id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, _id);
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "Code");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
      final int _cursorIndexOfStockRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "StockRoomId");
      final int _cursorIndexOfCDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "CDesc");
      final int _cursorIndexOfLRes = CursorUtil.getColumnIndexOrThrow(_cursor, "LRes");
      final int _cursorIndexOfDRes = CursorUtil.getColumnIndexOrThrow(_cursor, "DRes");
      final int _cursorIndexOfTRes = CursorUtil.getColumnIndexOrThrow(_cursor, "TRes");
      final int _cursorIndexOfFPId = CursorUtil.getColumnIndexOrThrow(_cursor, "FPId");
      final Cabinet _result;
      if(_cursor.moveToFirst()) {
        _result = new Cabinet();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpCode;
        _tmpCode = _cursor.getInt(_cursorIndexOfCode);
        _result.setCode(_tmpCode);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final int _tmpStockRoomId;
        _tmpStockRoomId = _cursor.getInt(_cursorIndexOfStockRoomId);
        _result.setStockRoomId(_tmpStockRoomId);
        final String _tmpCDesc;
        _tmpCDesc = _cursor.getString(_cursorIndexOfCDesc);
        _result.setCDesc(_tmpCDesc);
        final int _tmpLRes;
        _tmpLRes = _cursor.getInt(_cursorIndexOfLRes);
        _result.setLRes(_tmpLRes);
        final float _tmpDRes;
        _tmpDRes = _cursor.getFloat(_cursorIndexOfDRes);
        _result.setDRes(_tmpDRes);
        final String _tmpTRes;
        _tmpTRes = _cursor.getString(_cursorIndexOfTRes);
        _result.setTRes(_tmpTRes);
        final int _tmpFPId;
        _tmpFPId = _cursor.getInt(_cursorIndexOfFPId);
        _result.setFPId(_tmpFPId);
      } else {
        // No row matched, so callers must handle a null Cabinet.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns null both when no row has this _id and when the first matching row's Name is NULL, so
   * the caller cannot tell the two cases apart.
   */
  @Override
  public String getCabinetNameFromCabinetById(final int _id) {
    final String _sql = "SELECT Name FROM __Cabinet__ WHERE _id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, _id);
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

  /**
   * Returns the _id of each cabinet that passes the same join and filters as
   * getAllCabinetFromStockRoomId, in row order.
   */
  @Override
  public List<Integer> getCabinetsIdFromStockRoomId(final int id) {
    final String _sql = "SELECT c._id FROM __Cabinet__ c INNER JOIN __StockRoom__ s ON c.StockRoomId = s._id AND c.FPId = s.FPId WHERE c._id<>0 AND s._id<>0 AND c.StockRoomId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Integer _item;
        // The list holds boxed Integers, so a NULL _id becomes a null entry rather than 0.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getInt(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * COUNT(*) always yields exactly one row, so the fallback to 0 only covers a cursor that has no
   * rows.
   */
  @Override
  public int getCountCabinet() {
    final String _sql = "SELECT COUNT(*) FROM __Cabinet__";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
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

  /**
   * Returns the _id of the first row whose Name equals name exactly, or 0 when nothing matches. A
   * caller therefore sees 0 for an unknown name as well.
   */
  @Override
  public int getIdFromCabinetByName(final String name) {
    final String _sql = "SELECT _id FROM __Cabinet__ WHERE Name = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name is bound as NULL. Name = NULL is never true in SQL, so that call always returns
    // 0.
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

  /**
   * Returns the SQLite rowid of the inserted or replacing row, committed in its own transaction.
   */
  @Override
  public long insertCabinet(final Cabinet cabinet) {
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfCabinet.insertAndReturnId(cabinet);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts the whole list in one transaction and returns one row id per cabinet, in list order.
   * If any insert throws, none of them are kept.
   */
  @Override
  public Long[] insertCabinets(final List<Cabinet> cabinet) {
    __db.beginTransaction();
    try {
      Long[] _result = __insertionAdapterOfCabinet.insertAndReturnIdsArrayBox(cabinet);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Calling this method runs nothing. The insert happens on each subscription to the returned
   * Completable, on the subscribing thread, and an exception reaches the subscriber as an error.
   * Subscribing twice inserts the list twice, replacing the rows that share a key.
   */
  @Override
  public CompletableSource insertRXCabinets(final List<Cabinet> cabinet) {
    // The Callable returns null because a Completable signals only completion or an error.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCabinet.insert(cabinet);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Returns the number of rows updated, which is 0 when no row matches the cabinet's _id,
   * StockRoomId and FPId. No row is inserted in that case.
   */
  @Override
  public int updateCabinet(final Cabinet cabinet) {
    __db.beginTransaction();
    try {
      int _total = 0;
      _total += __updateAdapterOfCabinet.handle(cabinet);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates each cabinet in one transaction and sums the rows changed. A cabinet with no matching
   * row adds 0, and a failure rolls back all of the updates.
   */
  @Override
  public int updateCabinets(final Cabinet... cabinets) {
    __db.beginTransaction();
    try {
      int _total = 0;
      _total += __updateAdapterOfCabinet.handleMultiple(cabinets);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }
}
