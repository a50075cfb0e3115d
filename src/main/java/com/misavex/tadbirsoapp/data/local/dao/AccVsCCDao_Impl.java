/*
 * Stores and reads rows of the `__AccVsCC__` table, each holding `FullId`, `CCId` and `FPId`, on
 * top of a Room database. The constructor prepares one statement adapter each for insert, delete,
 * update and delete-all, all tied to the same database. Every write method wraps its adapter call
 * in a begin/setSuccessful/end transaction, so a thrown error rolls the write back. Every read
 * method acquires a pooled query, copies cursor rows into model objects, and closes the cursor and
 * releases the query in a `finally` block.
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

import com.misavex.tadbirsoapp.data.model.AccVsCC;
import com.misavex.tadbirsoapp.data.model.sub_model.AccVectorInfo;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AccVsCCDao_Impl implements AccVsCCDao {
  // The one database shared by all adapters and queries; each transaction below begins and ends on
  // it.
  private final RoomDatabase __db;

  // Conflicts are resolved by `OR REPLACE`, so inserting a row that clashes with a key or unique
  // constraint replaces the old row instead of throwing.
  private final EntityInsertionAdapter __insertionAdapterOfAccVsCC;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfAccVsCC;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfAccVsCC;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllAccVsCC;

  public AccVsCCDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAccVsCC = new EntityInsertionAdapter<AccVsCC>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `__AccVsCC__`(`FullId`,`CCId`,`FPId`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AccVsCC value) {
        // A null `FullId` is bound as SQL NULL rather than passed to `bindString`; the same guard
        // appears in each adapter below.
        if (value.getFullId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getFullId());
        }
        stmt.bindLong(2, value.getCCId());
        stmt.bindLong(3, value.getFPId());
      }
    };
    this.__deletionAdapterOfAccVsCC = new EntityDeletionOrUpdateAdapter<AccVsCC>(__db) {
      @Override
      public String createQuery() {
        // All three columns must match; because `= NULL` is never true in SQL, an object with a
        // null `FullId` deletes nothing.
        return "DELETE FROM `__AccVsCC__` WHERE `FullId` = ? AND `CCId` = ? AND `FPId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AccVsCC value) {
        if (value.getFullId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getFullId());
        }
        stmt.bindLong(2, value.getCCId());
        stmt.bindLong(3, value.getFPId());
      }
    };
    this.__updateAdapterOfAccVsCC = new EntityDeletionOrUpdateAdapter<AccVsCC>(__db) {
      @Override
      public String createQuery() {
        // Parameters 1–3 are the new values and 4–6 locate the row; `OR REPLACE` removes any other
        // row the new values would clash with.
        return "UPDATE OR REPLACE `__AccVsCC__` SET `FullId` = ?,`CCId` = ?,`FPId` = ? WHERE `FullId` = ? AND `CCId` = ? AND `FPId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AccVsCC value) {
        if (value.getFullId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getFullId());
        }
        stmt.bindLong(2, value.getCCId());
        stmt.bindLong(3, value.getFPId());
        // The WHERE half is bound from the same getters as the SET half, so only a row whose three
        // columns already equal the object's values is matched.
        if (value.getFullId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFullId());
        }
        stmt.bindLong(5, value.getCCId());
        stmt.bindLong(6, value.getFPId());
      }
    };
    // One compiled DELETE that clears the whole table; each `acquire` must be paired with a
    // `release` so the shared statement can be reused.
    this.__preparedStmtOfDeleteAllAccVsCC = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM __AccVsCC__";
        return _query;
      }
    };
  }

  @Override
  public long insertAccVsCC(final AccVsCC accvscc) {
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the inserted or replacing row.
      long _result = __insertionAdapterOfAccVsCC.insertAndReturnId(accvscc);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Long[] insertAccVsCCs(final List<AccVsCC> categories) {
    __db.beginTransaction();
    try {
      // Gives one boxed id per list element, in the list's order, all written in one transaction.
      Long[] _result = __insertionAdapterOfAccVsCC.insertAndReturnIdsArrayBox(categories);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public CompletableSource insertRXAccVsCCs(final List<AccVsCC> categories) {
    // Nothing runs until the returned `Completable` is subscribed; the transaction then runs on
    // the subscriber's thread and completes or signals the thrown error.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfAccVsCC.insert(categories);
          __db.setTransactionSuccessful();
          // `Void` callables must return null; the null carries no result.
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public int deleteAccVsCCs(final AccVsCC... option) {
    __db.beginTransaction();
    try {
      int _total = 0;
      // `handleMultiple` sums rows affected per item, so deleting three objects of which two exist
      // returns 2.
      _total += __deletionAdapterOfAccVsCC.handleMultiple(option);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateAccVsCCs(final AccVsCC... option) {
    __db.beginTransaction();
    try {
      int _total = 0;
      // Returns how many of the given objects matched a stored row; unmatched ones add 0.
      _total += __updateAdapterOfAccVsCC.handleMultiple(option);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateAccVsCC(final AccVsCC option) {
    __db.beginTransaction();
    try {
      int _total = 0;
      _total += __updateAdapterOfAccVsCC.handle(option);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteAllAccVsCC() {
    // The statement is acquired before the transaction and released after it ends, inside
    // `finally`, so it returns to the pool even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllAccVsCC.acquire();
    __db.beginTransaction();
    try {
      // Returns the number of rows removed, 0 for an empty table.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllAccVsCC.release(_stmt);
    }
  }

  @Override
  public int getCountAccVsCC() {
    final String _sql = "SELECT COUNT(*) FROM __AccVsCC__";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      // `COUNT(*)` yields one row, so the else branch only guards against an empty cursor and
      // reports 0.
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
  public List<AccVsCC> getAllAccVsCC() {
    final String _sql = "SELECT * FROM __AccVsCC__";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Indexes are looked up by name once, before the loop; a missing column throws here instead
      // of returning partial data.
      final int _cursorIndexOfFullId = CursorUtil.getColumnIndexOrThrow(_cursor, "FullId");
      final int _cursorIndexOfCCId = CursorUtil.getColumnIndexOrThrow(_cursor, "CCId");
      final int _cursorIndexOfFPId = CursorUtil.getColumnIndexOrThrow(_cursor, "FPId");
      // The list is sized to the cursor's row count up front; an empty table yields an empty list,
      // never null.
      final List<AccVsCC> _result = new ArrayList<AccVsCC>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AccVsCC _item;
        _item = new AccVsCC();
        final String _tmpFullId;
        _tmpFullId = _cursor.getString(_cursorIndexOfFullId);
        _item.setFullId(_tmpFullId);
        final int _tmpCCId;
        _tmpCCId = _cursor.getInt(_cursorIndexOfCCId);
        _item.setCCId(_tmpCCId);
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

  @Override
  public AccVsCC getAccVsCCByFullId(final String accountVector) {
    // The query may match several rows, but only the first is returned.
    final String _sql = "SELECT * FROM __AccVsCC__ WHERE FullId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null key binds NULL, which matches no row, so the method then returns null.
    if (accountVector == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, accountVector);
    }
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfFullId = CursorUtil.getColumnIndexOrThrow(_cursor, "FullId");
      final int _cursorIndexOfCCId = CursorUtil.getColumnIndexOrThrow(_cursor, "CCId");
      final int _cursorIndexOfFPId = CursorUtil.getColumnIndexOrThrow(_cursor, "FPId");
      final AccVsCC _result;
      // No matching row returns null rather than an empty object, so callers must check for null.
      if(_cursor.moveToFirst()) {
        _result = new AccVsCC();
        final String _tmpFullId;
        _tmpFullId = _cursor.getString(_cursorIndexOfFullId);
        _result.setFullId(_tmpFullId);
        final int _tmpCCId;
        _tmpCCId = _cursor.getInt(_cursorIndexOfCCId);
        _result.setCCId(_tmpCCId);
        final int _tmpFPId;
        _tmpFPId = _cursor.getInt(_cursorIndexOfFPId);
        _result.setFPId(_tmpFPId);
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
  public List<AccVectorInfo> getAccVsCCRelatedCostCenter(final String accountVector) {
    // Rows are joined on both `_id = CCId` and equal `FPId`, then filtered by `FullId` and sorted
    // by `CCCode`. The aliases `code`, `accountName` and `parentAccount` are the names looked up
    // below, so renaming one makes `getColumnIndexOrThrow` throw.
    final String _sql = "SELECT CCCode AS code, Name AS accountName, _id AS parentAccount FROM __CostCenter__ INNER JOIN __AccVsCC__ ON ( [__CostCenter__]._id = [__AccVsCC__].CCId AND \n[__CostCenter__].FPId = [__AccVsCC__].FPId ) WHERE FullId = ? ORDER BY CCCode";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (accountVector == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, accountVector);
    }
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfAccountName = CursorUtil.getColumnIndexOrThrow(_cursor, "accountName");
      final int _cursorIndexOfParentAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "parentAccount");
      // A key with no joined rows gives an empty list.
      final List<AccVectorInfo> _result = new ArrayList<AccVectorInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AccVectorInfo _item;
        _item = new AccVectorInfo();
        final String _tmpCode;
        _tmpCode = _cursor.getString(_cursorIndexOfCode);
        _item.setCode(_tmpCode);
        final String _tmpAccountName;
        _tmpAccountName = _cursor.getString(_cursorIndexOfAccountName);
        _item.setAccountName(_tmpAccountName);
        final String _tmpParentAccount;
        // `_id` is read with `getString`, so SQLite converts an integer id to text, e.g. 42
        // becomes "42".
        _tmpParentAccount = _cursor.getString(_cursorIndexOfParentAccount);
        _item.setParentAccount(_tmpParentAccount);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
