/*
 * Maps MerchStock objects to and from rows of the `__MerchStock__` table through Room statement
 * adapters built once in the constructor. Each write runs inside a transaction on the shared
 * RoomDatabase: it commits only if the statement returns normally, and the transaction is always
 * ended in a finally block, so a thrown exception rolls the write back. Each read borrows a pooled
 * query, copies every cursor row into a new MerchStock, and closes the cursor and releases the
 * query in finally. Delete and update find a row by all five column values together.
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

import com.misavex.tadbirsoapp.data.model.MerchStock;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class MerchStockDao_Impl implements MerchStockDao {
  /**
   * Database shared by every adapter and query here; all transactions begin and end on it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfMerchStock;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfMerchStock;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfMerchStock;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllMerchStock;

  public MerchStockDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds the five getters to the placeholders in column order; OR REPLACE means a row that
    // breaks a table constraint is replaced instead of making the insert fail.
    this.__insertionAdapterOfMerchStock = new EntityInsertionAdapter<MerchStock>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `__MerchStock__`(`MerchId`,`StockId`,`OpCode`,`TopMerchId`,`FPId`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MerchStock value) {
        stmt.bindLong(1, value.getMerchId());
        stmt.bindLong(2, value.getStockId());
        stmt.bindLong(3, value.getOpCode());
        stmt.bindLong(4, value.getTopMerchId());
        stmt.bindLong(5, value.getFPId());
      }
    };
    // Deletes only rows whose five columns all equal the object's values, so an object differing
    // in any one field deletes nothing.
    this.__deletionAdapterOfMerchStock = new EntityDeletionOrUpdateAdapter<MerchStock>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `__MerchStock__` WHERE `MerchId` = ? AND `StockId` = ? AND `OpCode` = ? AND `TopMerchId` = ? AND `FPId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MerchStock value) {
        stmt.bindLong(1, value.getMerchId());
        stmt.bindLong(2, value.getStockId());
        stmt.bindLong(3, value.getOpCode());
        stmt.bindLong(4, value.getTopMerchId());
        stmt.bindLong(5, value.getFPId());
      }
    };
    // Placeholders 1 to 5 fill the SET list and 6 to 10 fill the WHERE clause, both taken from the
    // same object.
    this.__updateAdapterOfMerchStock = new EntityDeletionOrUpdateAdapter<MerchStock>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `__MerchStock__` SET `MerchId` = ?,`StockId` = ?,`OpCode` = ?,`TopMerchId` = ?,`FPId` = ? WHERE `MerchId` = ? AND `StockId` = ? AND `OpCode` = ? AND `TopMerchId` = ? AND `FPId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MerchStock value) {
        stmt.bindLong(1, value.getMerchId());
        stmt.bindLong(2, value.getStockId());
        stmt.bindLong(3, value.getOpCode());
        stmt.bindLong(4, value.getTopMerchId());
        stmt.bindLong(5, value.getFPId());
        stmt.bindLong(6, value.getMerchId());
        stmt.bindLong(7, value.getStockId());
        stmt.bindLong(8, value.getOpCode());
        stmt.bindLong(9, value.getTopMerchId());
        stmt.bindLong(10, value.getFPId());
      }
    };
    // One statement that is reused across calls; callers must acquire it before use and release it
    // afterwards.
    this.__preparedStmtOfDeleteAllMerchStock = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM __MerchStock__";
        return _query;
      }
    };
  }

  /**
   * Returns the row id that insertAndReturnId reports for the single inserted object.
   */
  @Override
  public long insertMerchStock(final MerchStock merchStock) {
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfMerchStock.insertAndReturnId(merchStock);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Nothing touches the database until the returned Completable is subscribed to, and each
   * subscription runs the whole batch in its own transaction. An exception inside the callable
   * reaches the subscriber as an error, and no row from the batch is committed.
   */
  @Override
  public CompletableSource insertRXMerchStocks(final List<MerchStock> merchStocks) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfMerchStock.insert(merchStocks);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Inserts the whole list in one transaction and returns one boxed row id per element, in list
   * order; if any insert throws, none of the list is committed.
   */
  @Override
  public Long[] insertMerchStocks(final List<MerchStock> merchStocks) {
    __db.beginTransaction();
    try {
      Long[] _result = __insertionAdapterOfMerchStock.insertAndReturnIdsArrayBox(merchStocks);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * handleMultiple adds up the rows affected by each object, so deleting two matching objects
   * returns 2; an empty argument list returns 0.
   */
  @Override
  public int deleteMerchStocks(final MerchStock... merchStocks) {
    __db.beginTransaction();
    try {
      int _total = 0;
      _total +=__deletionAdapterOfMerchStock.handleMultiple(merchStocks);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the number of rows the update matched, 0 when no row has all five of the object's
   * values.
   */
  @Override
  public int updateMerchStock(final MerchStock merchStock) {
    __db.beginTransaction();
    try {
      int _total = 0;
      _total +=__updateAdapterOfMerchStock.handle(merchStock);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Sums the affected-row counts across every argument inside a single transaction.
   */
  @Override
  public int updateMerchStocks(final MerchStock... merchStocks) {
    __db.beginTransaction();
    try {
      int _total = 0;
      _total +=__updateAdapterOfMerchStock.handleMultiple(merchStocks);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns how many rows were deleted, for example 3 when the table held three rows.
   */
  @Override
  public int deleteAllMerchStock() {
    // The statement is acquired before the transaction begins and released only after it ends, so
    // it is given back even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllMerchStock.acquire();
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllMerchStock.release(_stmt);
    }
  }

  /**
   * Returns an empty list, never null, when the table has no rows.
   */
  @Override
  public List<MerchStock> getAllMerchStock() {
    final String _sql = "SELECT * FROM __MerchStock__";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false argument asks DBUtil not to wrap the cursor for cancellation; the cursor is closed
    // in the finally block below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column indexes are looked up once by name, and getColumnIndexOrThrow throws if the table
      // lacks a column, before any row is read.
      final int _cursorIndexOfMerchId = CursorUtil.getColumnIndexOrThrow(_cursor, "MerchId");
      final int _cursorIndexOfStockId = CursorUtil.getColumnIndexOrThrow(_cursor, "StockId");
      final int _cursorIndexOfOpCode = CursorUtil.getColumnIndexOrThrow(_cursor, "OpCode");
      final int _cursorIndexOfTopMerchId = CursorUtil.getColumnIndexOrThrow(_cursor, "TopMerchId");
      final int _cursorIndexOfFPId = CursorUtil.getColumnIndexOrThrow(_cursor, "FPId");
      // The cursor's row count is only the list's starting capacity; rows are added one by one in
      // the loop.
      final List<MerchStock> _result = new ArrayList<MerchStock>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MerchStock _item = new MerchStock();
        _item.setMerchId(_cursor.getInt(_cursorIndexOfMerchId));
        _item.setStockId(_cursor.getInt(_cursorIndexOfStockId));
        _item.setOpCode(_cursor.getInt(_cursorIndexOfOpCode));
        _item.setTopMerchId(_cursor.getInt(_cursorIndexOfTopMerchId));
        _item.setFPId(_cursor.getInt(_cursorIndexOfFPId));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * merchId fills the only placeholder; several rows can share one MerchId, so this returns every
   * match, or an empty list if none.
   */
  @Override
  public List<MerchStock> getMerchStockByMerchId(final int merchId) {
    final String _sql = "SELECT * FROM __MerchStock__ WHERE MerchId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, merchId);
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfMerchId = CursorUtil.getColumnIndexOrThrow(_cursor, "MerchId");
      final int _cursorIndexOfStockId = CursorUtil.getColumnIndexOrThrow(_cursor, "StockId");
      final int _cursorIndexOfOpCode = CursorUtil.getColumnIndexOrThrow(_cursor, "OpCode");
      final int _cursorIndexOfTopMerchId = CursorUtil.getColumnIndexOrThrow(_cursor, "TopMerchId");
      final int _cursorIndexOfFPId = CursorUtil.getColumnIndexOrThrow(_cursor, "FPId");
      final List<MerchStock> _result = new ArrayList<MerchStock>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MerchStock _item = new MerchStock();
        _item.setMerchId(_cursor.getInt(_cursorIndexOfMerchId));
        _item.setStockId(_cursor.getInt(_cursorIndexOfStockId));
        _item.setOpCode(_cursor.getInt(_cursorIndexOfOpCode));
        _item.setTopMerchId(_cursor.getInt(_cursorIndexOfTopMerchId));
        _item.setFPId(_cursor.getInt(_cursorIndexOfFPId));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same row mapping as getAllMerchStock, filtered on StockId; more than one row can match.
   */
  @Override
  public List<MerchStock> getMerchStockByStockId(final int stockId) {
    final String _sql = "SELECT * FROM __MerchStock__ WHERE StockId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, stockId);
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfMerchId = CursorUtil.getColumnIndexOrThrow(_cursor, "MerchId");
      final int _cursorIndexOfStockId = CursorUtil.getColumnIndexOrThrow(_cursor, "StockId");
      final int _cursorIndexOfOpCode = CursorUtil.getColumnIndexOrThrow(_cursor, "OpCode");
      final int _cursorIndexOfTopMerchId = CursorUtil.getColumnIndexOrThrow(_cursor, "TopMerchId");
      final int _cursorIndexOfFPId = CursorUtil.getColumnIndexOrThrow(_cursor, "FPId");
      final List<MerchStock> _result = new ArrayList<MerchStock>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MerchStock _item = new MerchStock();
        _item.setMerchId(_cursor.getInt(_cursorIndexOfMerchId));
        _item.setStockId(_cursor.getInt(_cursorIndexOfStockId));
        _item.setOpCode(_cursor.getInt(_cursorIndexOfOpCode));
        _item.setTopMerchId(_cursor.getInt(_cursorIndexOfTopMerchId));
        _item.setFPId(_cursor.getInt(_cursorIndexOfFPId));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts only rows whose MerchId is not 0, so a table of two rows with MerchId 0 and 5 gives 1.
   */
  @Override
  public int getCountMerchStock() {
    final String _sql = "SELECT COUNT(*) FROM __MerchStock__ WHERE MerchId <> 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      // COUNT(*) yields one row even on an empty table; the 0 fallback covers a cursor with no
      // rows at all.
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
}
