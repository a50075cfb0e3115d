/*
 * Runs each AccSpAccDao query directly against the RoomDatabase. Writes go through prepared
 * statements inside a transaction, so a failure part-way rolls the whole write back. The insert is
 * deferred: its Completable writes nothing until it is subscribed. Each read binds its arguments
 * into a pooled query, maps the first cursor row, and closes the cursor and releases the query in
 * a finally block, so a mapping error does not leak either one.
 */
package com.misavex.tadbirsoapp.data.local.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.misavex.tadbirsoapp.data.model.AccSpAcc;
import com.misavex.tadbirsoapp.data.model.Account;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room-style implementation of AccSpAccDao over the __AccSpAcc__ table.
 */
@SuppressWarnings("unchecked")
public final class AccSpAccDao_Impl implements AccSpAccDao {
  private final RoomDatabase __db;

  /**
   * Turns each AccSpAcc into one INSERT OR REPLACE; a row that clashes with an existing key is
   * replaced rather than failing the batch.
   */
  private final EntityInsertionAdapter __insertionAdapterOfAccSpAcc;

  /**
   * One compiled DELETE that is reused across calls; acquire and release in deleteAllAccSpAcc
   * guard it while it is in use.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllAccSpAcc;

  public AccSpAccDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAccSpAcc = new EntityInsertionAdapter<AccSpAcc>(__db) {
      @Override
      public String createQuery() {
        // The column order here must match the bind indexes below: 1 is SpId, 2 is AccId and 3 is
        // FPId.
        return "INSERT OR REPLACE INTO `__AccSpAcc__`(`SpId`,`AccId`,`FPId`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AccSpAcc value) {
        stmt.bindLong(1, value.getSpId());
        // A null AccId is bound as SQL NULL, because bindString does not accept null.
        if (value.getAccId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAccId());
        }
        stmt.bindLong(3, value.getFPId());
      }
    };
    this.__preparedStmtOfDeleteAllAccSpAcc = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM __AccSpAcc__";
        return _query;
      }
    };
  }

  @Override
  public int deleteAllAccSpAcc() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllAccSpAcc.acquire();
    // If executeUpdateDelete throws, setTransactionSuccessful is skipped and endTransaction rolls
    // the delete back.
    __db.beginTransaction();
    try {
      // The count of rows removed; 0 when the table is already empty.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // The statement is released only after the transaction ends, so the next call can reuse it.
      __preparedStmtOfDeleteAllAccSpAcc.release(_stmt);
    }
  }

  @Override
  public CompletableSource insertRXAccSpAccs(final List<AccSpAcc> accSpAccs) {
    // fromCallable defers the work, so the rows are written only when the Completable is
    // subscribed, and again on each later subscription; an exception from the insert reaches the
    // subscriber as an error.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // All rows go in within one transaction: if any row fails, none of them are kept. An
          // empty list commits nothing.
          __insertionAdapterOfAccSpAcc.insert(accSpAccs);
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
        }
        return null;
      }
    });
  }

  @Override
  public String getAccIdFromSpId(final int spId) {
    final String _sql = "SELECT AccId FROM __AccSpAcc__ WHERE SpId = ?";
    // A pooled query with one argument slot; it goes back to the pool at the release in the
    // finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, spId);
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final String _result;
      // With no matching row the result is null; a stored NULL AccId also reads as null, so
      // callers cannot tell the two cases apart. When several rows share the SpId, only the first
      // is read.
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
  public Account getAvailableSpAccount() {
    final String _sql = "SELECT a.* FROM __AccSpAcc__ s INNER JOIN __Account__ a ON a.FullId = s.AccId AND a.FPId = s.FPId ORDER BY s.SpId LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // The column indexes are looked up before moveToFirst, so an __Account__ table without one
      // of these columns throws IllegalArgumentException even when the join returns no row.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
      final int _cursorIndexOfAccLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "AccLevel");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "Category");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "ParentId");
      final int _cursorIndexOfFullId = CursorUtil.getColumnIndexOrThrow(_cursor, "FullId");
      final int _cursorIndexOfDebit = CursorUtil.getColumnIndexOrThrow(_cursor, "Debit");
      final int _cursorIndexOfCredit = CursorUtil.getColumnIndexOrThrow(_cursor, "Credit");
      final int _cursorIndexOfAccDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "AccDesc");
      final int _cursorIndexOfBudget = CursorUtil.getColumnIndexOrThrow(_cursor, "Budget");
      final int _cursorIndexOfSType = CursorUtil.getColumnIndexOrThrow(_cursor, "SType");
      final int _cursorIndexOfFPId = CursorUtil.getColumnIndexOrThrow(_cursor, "FPId");
      final int _cursorIndexOfGrParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "GrParentId");
      final int _cursorIndexOfCurrencyBudget = CursorUtil.getColumnIndexOrThrow(_cursor, "CurrencyBudget");
      final int _cursorIndexOfCurrencyVal = CursorUtil.getColumnIndexOrThrow(_cursor, "CurrencyVal");
      final int _cursorIndexOfCurrencyId = CursorUtil.getColumnIndexOrThrow(_cursor, "CurrencyId");
      final int _cursorIndexOfLRes = CursorUtil.getColumnIndexOrThrow(_cursor, "LRes");
      final int _cursorIndexOfDRes = CursorUtil.getColumnIndexOrThrow(_cursor, "DRes");
      final int _cursorIndexOfTRes = CursorUtil.getColumnIndexOrThrow(_cursor, "TRes");
      final Account _result;
      // LIMIT 1 in the query means at most one Account is built, from the row with the lowest
      // SpId.
      if(_cursor.moveToFirst()) {
        _result = new Account();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final int _tmpAccLevel;
        _tmpAccLevel = _cursor.getInt(_cursorIndexOfAccLevel);
        _result.setAccLevel(_tmpAccLevel);
        final int _tmpCategory;
        _tmpCategory = _cursor.getInt(_cursorIndexOfCategory);
        _result.setCategory(_tmpCategory);
        final String _tmpParentId;
        _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
        _result.setParentId(_tmpParentId);
        final String _tmpFullId;
        _tmpFullId = _cursor.getString(_cursorIndexOfFullId);
        _result.setFullId(_tmpFullId);
        final float _tmpDebit;
        _tmpDebit = _cursor.getFloat(_cursorIndexOfDebit);
        _result.setDebit(_tmpDebit);
        final float _tmpCredit;
        _tmpCredit = _cursor.getFloat(_cursorIndexOfCredit);
        _result.setCredit(_tmpCredit);
        final String _tmpAccDesc;
        _tmpAccDesc = _cursor.getString(_cursorIndexOfAccDesc);
        _result.setAccDesc(_tmpAccDesc);
        final float _tmpBudget;
        _tmpBudget = _cursor.getFloat(_cursorIndexOfBudget);
        _result.setBudget(_tmpBudget);
        final int _tmpSType;
        _tmpSType = _cursor.getInt(_cursorIndexOfSType);
        _result.setSType(_tmpSType);
        final int _tmpFPId;
        _tmpFPId = _cursor.getInt(_cursorIndexOfFPId);
        _result.setFPId(_tmpFPId);
        final String _tmpGrParentId;
        _tmpGrParentId = _cursor.getString(_cursorIndexOfGrParentId);
        _result.setGrParentId(_tmpGrParentId);
        final float _tmpCurrencyBudget;
        _tmpCurrencyBudget = _cursor.getFloat(_cursorIndexOfCurrencyBudget);
        _result.setCurrencyBudget(_tmpCurrencyBudget);
        final float _tmpCurrencyVal;
        _tmpCurrencyVal = _cursor.getFloat(_cursorIndexOfCurrencyVal);
        _result.setCurrencyVal(_tmpCurrencyVal);
        final int _tmpCurrencyId;
        _tmpCurrencyId = _cursor.getInt(_cursorIndexOfCurrencyId);
        _result.setCurrencyId(_tmpCurrencyId);
        final int _tmpLRes;
        _tmpLRes = _cursor.getInt(_cursorIndexOfLRes);
        _result.setLRes(_tmpLRes);
        final float _tmpDRes;
        _tmpDRes = _cursor.getFloat(_cursorIndexOfDRes);
        _result.setDRes(_tmpDRes);
        final String _tmpTRes;
        _tmpTRes = _cursor.getString(_cursorIndexOfTRes);
        _result.setTRes(_tmpTRes);
      } else {
        // Null when no special account joins to an existing account with the same FullId and FPId.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public AccSpAccDao.TaxAvarez getCTaxAvarezFromSpId(final int taxSpId, final int avarezSpId) {
    // Both values come from scalar subqueries in a SELECT without FROM, so exactly one row always
    // comes back, and IFNULL turns a missing link or a stored NULL into ''. For example, if
    // taxSpId 3 is linked to "1101" and avarezSpId 4 is not linked, the result is taxAccId "1101"
    // and avarezAccId "".
    final String _sql = "SELECT IFNULL((SELECT AccId FROM __AccSpAcc__ WHERE SpId = ?), '') AS taxAccId, IFNULL((SELECT AccId FROM __AccSpAcc__ WHERE SpId = ?), '') AS avarezAccId";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Arguments are bound by position: the first ? is the tax id and the second is the avarez id,
    // so passing them swapped swaps the two result fields.
    _statement.bindLong(_argIndex, taxSpId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, avarezSpId);
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfTaxAccId = CursorUtil.getColumnIndexOrThrow(_cursor, "taxAccId");
      final int _cursorIndexOfAvarezAccId = CursorUtil.getColumnIndexOrThrow(_cursor, "avarezAccId");
      final AccSpAccDao.TaxAvarez _result;
      if(_cursor.moveToFirst()) {
        _result = new AccSpAccDao.TaxAvarez();
        _result.taxAccId = _cursor.getString(_cursorIndexOfTaxAccId);
        _result.avarezAccId = _cursor.getString(_cursorIndexOfAvarezAccId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
