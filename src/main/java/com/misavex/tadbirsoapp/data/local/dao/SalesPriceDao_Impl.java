/*
 * Implements SalesPriceDao on Room, mapping SalesPrice objects to rows of the __SalesPrice__ table
 * and back. The constructor builds one insert adapter, one delete adapter and one update adapter,
 * plus two reusable DELETE statements, all bound to the same RoomDatabase. Each write runs inside
 * beginTransaction, setTransactionSuccessful and endTransaction, so an exception before
 * setTransactionSuccessful rolls the write back. Each read acquires a RoomSQLiteQuery, binds its
 * arguments and walks a Cursor, then closes the cursor and releases the query in finally.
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

import com.misavex.tadbirsoapp.data.model.SalesPrice;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class SalesPriceDao_Impl implements SalesPriceDao {
  /**
   * Shared by every adapter, statement and query below; the methods run their SQL synchronously on
   * the caller's thread.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfSalesPrice;

  /**
   * Matches rows on the MerchId, Type and FPId triple rather than on _id, so deleting one object
   * removes every row that shares its triple.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfSalesPrice;

  /**
   * Finds the row to change by the same MerchId, Type and FPId triple, not by _id.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfSalesPrice;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllSalesPrice;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSalesPriceById;

  public SalesPriceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSalesPrice = new EntityInsertionAdapter<SalesPrice>(__db) {
      @Override
      public String createQuery() {
        // The nine placeholders are filled by position in bind below, so the column list here and
        // the bind indexes must change together.
        return "INSERT OR REPLACE INTO `__SalesPrice__`(`_id`,`MerchId`,`Val1`,`Val2`,`Type`,`LRes`,`DRes`,`TRes`,`FPId`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SalesPrice value) {
        // The id is always written as given, so the database does not assign it; with OR REPLACE,
        // a conflicting row is replaced rather than the insert failing.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getMerchId());
        stmt.bindDouble(3, value.getVal1());
        stmt.bindDouble(4, value.getVal2());
        stmt.bindLong(5, value.getType());
        stmt.bindLong(6, value.getLRes());
        stmt.bindDouble(7, value.getDRes());
        // TRes is the only nullable value: null is stored as SQL NULL, and any other value is
        // stored as text.
        if (value.getTRes() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTRes());
        }
        stmt.bindLong(9, value.getFPId());
      }
    };
    this.__deletionAdapterOfSalesPrice = new EntityDeletionOrUpdateAdapter<SalesPrice>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `__SalesPrice__` WHERE `MerchId` = ? AND `Type` = ? AND `FPId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SalesPrice value) {
        stmt.bindLong(1, value.getMerchId());
        stmt.bindLong(2, value.getType());
        stmt.bindLong(3, value.getFPId());
      }
    };
    this.__updateAdapterOfSalesPrice = new EntityDeletionOrUpdateAdapter<SalesPrice>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 9 take the new values and 10 to 12 take the WHERE triple. OR REPLACE
        // deletes any other row that the new values would collide with on a unique constraint.
        return "UPDATE OR REPLACE `__SalesPrice__` SET `_id` = ?,`MerchId` = ?,`Val1` = ?,`Val2` = ?,`Type` = ?,`LRes` = ?,`DRes` = ?,`TRes` = ?,`FPId` = ? WHERE `MerchId` = ? AND `Type` = ? AND `FPId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SalesPrice value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getMerchId());
        stmt.bindDouble(3, value.getVal1());
        stmt.bindDouble(4, value.getVal2());
        stmt.bindLong(5, value.getType());
        stmt.bindLong(6, value.getLRes());
        stmt.bindDouble(7, value.getDRes());
        if (value.getTRes() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTRes());
        }
        stmt.bindLong(9, value.getFPId());
        // The WHERE values come from the same getters as the SET values, so an update can never
        // move a row to a different triple. For example, an object with MerchId 5, Type 1 and FPId
        // 2 only rewrites rows already keyed 5, 1, 2.
        stmt.bindLong(10, value.getMerchId());
        stmt.bindLong(11, value.getType());
        stmt.bindLong(12, value.getFPId());
      }
    };
    // A SharedSQLiteStatement is compiled once and reused, so each acquire below must be paired
    // with a release in finally.
    this.__preparedStmtOfDeleteAllSalesPrice = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM __SalesPrice__";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteSalesPriceById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM __SalesPrice__ WHERE _id = ?";
        return _query;
      }
    };
  }

  @Override
  public long insertSalesPrice(SalesPrice salesPrice) {
    __db.beginTransaction();
    try {
      // Returns the rowid that SQLite reports for the inserted or replacing row.
      long _result = __insertionAdapterOfSalesPrice.insertAndReturnId(salesPrice);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Long[] insertSalesPrices(List<SalesPrice> salesPrices) {
    __db.beginTransaction();
    try {
      // The ids are boxed and come back in the same order as the input list; the whole batch
      // commits or rolls back together.
      Long[] _result = __insertionAdapterOfSalesPrice.insertAndReturnIdsArrayBox(salesPrices);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteSalesPrices(SalesPrice... salesPrices) {
    __db.beginTransaction();
    try {
      int _total = 0;
      // handleMultiple sums the rows affected per element, and the delete matches on the triple,
      // so the total can exceed the array length.
      _total += __deletionAdapterOfSalesPrice.handleMultiple(salesPrices);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateSalesPrice(SalesPrice salesPrice) {
    __db.beginTransaction();
    try {
      int _total = 0;
      // Returns 0 when no row has the object's triple, and nothing is inserted in that case.
      _total += __updateAdapterOfSalesPrice.handle(salesPrice);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateSalesPrices(SalesPrice... salesPrices) {
    __db.beginTransaction();
    try {
      int _total = 0;
      // The whole array is updated in one transaction and the changed-row counts are summed.
      _total += __updateAdapterOfSalesPrice.handleMultiple(salesPrices);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteAllSalesPrice() {
    // The statement is acquired before the transaction and released after endTransaction, so it
    // goes back to the pool even if execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllSalesPrice.acquire();
    __db.beginTransaction();
    try {
      // Returns the number of rows removed, which is 0 for an empty table.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllSalesPrice.release(_stmt);
    }
  }

  @Override
  public int deleteSalesPriceById(int id) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSalesPriceById.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // The id fills the single _id placeholder; an id with no matching row deletes nothing and
      // returns 0.
      _stmt.bindLong(_argIndex, id);
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSalesPriceById.release(_stmt);
    }
  }

  @Override
  public CompletableSource insertRXSalesPrices(final List<SalesPrice> prices) {
    // Deferred: nothing is written until the Completable is subscribed, and every subscription
    // runs the insert again. An exception reaches the subscriber as onError after the transaction
    // is rolled back.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // This overload discards the row ids; use insertSalesPrices when the ids are needed.
          __insertionAdapterOfSalesPrice.insert(prices);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public SalesPrice getSalesPriceById(int salesPriceId) {
    final String _sql = "SELECT * FROM __SalesPrice__ WHERE _id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, salesPriceId);
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Each column index is looked up once by name, so a missing column throws before any row is
      // read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfMerchId = CursorUtil.getColumnIndexOrThrow(_cursor, "MerchId");
      final int _cursorIndexOfVal1 = CursorUtil.getColumnIndexOrThrow(_cursor, "Val1");
      final int _cursorIndexOfVal2 = CursorUtil.getColumnIndexOrThrow(_cursor, "Val2");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "Type");
      final int _cursorIndexOfLRes = CursorUtil.getColumnIndexOrThrow(_cursor, "LRes");
      final int _cursorIndexOfDRes = CursorUtil.getColumnIndexOrThrow(_cursor, "DRes");
      final int _cursorIndexOfTRes = CursorUtil.getColumnIndexOrThrow(_cursor, "TRes");
      final int _cursorIndexOfFPId = CursorUtil.getColumnIndexOrThrow(_cursor, "FPId");
      final SalesPrice _result;
      // Only the first matching row is mapped; no match yields null instead of an exception.
      if(_cursor.moveToFirst()) {
        _result = new SalesPrice();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setMerchId(_cursor.getInt(_cursorIndexOfMerchId));
        _result.setVal1(_cursor.getFloat(_cursorIndexOfVal1));
        _result.setVal2(_cursor.getFloat(_cursorIndexOfVal2));
        _result.setType(_cursor.getInt(_cursorIndexOfType));
        _result.setLRes(_cursor.getInt(_cursorIndexOfLRes));
        _result.setDRes(_cursor.getFloat(_cursorIndexOfDRes));
        // getString returns null for a NULL TRes, which mirrors how the insert binds it.
        _result.setTRes(_cursor.getString(_cursorIndexOfTRes));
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
  public List<SalesPrice> getAllSalesPrice() {
    final String _sql = "SELECT * FROM __SalesPrice__";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfMerchId = CursorUtil.getColumnIndexOrThrow(_cursor, "MerchId");
      final int _cursorIndexOfVal1 = CursorUtil.getColumnIndexOrThrow(_cursor, "Val1");
      final int _cursorIndexOfVal2 = CursorUtil.getColumnIndexOrThrow(_cursor, "Val2");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "Type");
      final int _cursorIndexOfLRes = CursorUtil.getColumnIndexOrThrow(_cursor, "LRes");
      final int _cursorIndexOfDRes = CursorUtil.getColumnIndexOrThrow(_cursor, "DRes");
      final int _cursorIndexOfTRes = CursorUtil.getColumnIndexOrThrow(_cursor, "TRes");
      final int _cursorIndexOfFPId = CursorUtil.getColumnIndexOrThrow(_cursor, "FPId");
      // The list is presized from the row count; an empty table gives an empty list, never null.
      final List<SalesPrice> _result = new ArrayList<SalesPrice>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SalesPrice _item;
        _item = new SalesPrice();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setMerchId(_cursor.getInt(_cursorIndexOfMerchId));
        _item.setVal1(_cursor.getFloat(_cursorIndexOfVal1));
        _item.setVal2(_cursor.getFloat(_cursorIndexOfVal2));
        _item.setType(_cursor.getInt(_cursorIndexOfType));
        _item.setLRes(_cursor.getInt(_cursorIndexOfLRes));
        _item.setDRes(_cursor.getFloat(_cursorIndexOfDRes));
        _item.setTRes(_cursor.getString(_cursorIndexOfTRes));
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
  public float getVal2FromMerchandiseId(int merchId, int type) {
    // If several rows share the merchandise and type but differ in FPId, the Val2 of whichever row
    // comes first is used, because the query has no ORDER BY.
    final String _sql = "SELECT Val2 FROM __SalesPrice__ WHERE MerchId = ?  AND Type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, merchId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, type);
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final float _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getFloat(0);
      } else {
        // A missing row gives 0, so callers cannot tell a missing price from a stored price of
        // zero.
        _result = 0.0f;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getCountSalesPrice() {
    final String _sql = "SELECT COUNT(*) FROM __SalesPrice__";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      // COUNT(*) always yields exactly one row, so the 0 branch is only a fallback.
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
  public double getCustomerSalesPrice(int salesPriceId, int customerId, int fPId) {
    // The customer's LRes selects which price Type applies within the same FPId. With fPId 2,
    // customerId 7 and salesPriceId 5, the query finds customer 7 in FPId 2, reads its LRes (say
    // 3), and returns Val2 of the row with MerchId 5, Type 3 and FPId 2; if there is no such row
    // it returns 0.0.
    final String _sql = "SELECT Val2 FROM __SalesPrice__ s INNER JOIN __Customer__ c ON s.Type = c.LRes AND s.FPId = c.FPId WHERE c.FPId = ? AND c._id = ? AND s.MerchId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Arguments are bound in placeholder order (FPId, customer _id, MerchId), which differs from
    // the parameter order, and salesPriceId fills the MerchId slot.
    _statement.bindLong(_argIndex, fPId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, customerId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, salesPriceId);
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final double _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getDouble(0);
      } else {
        _result = 0.0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
