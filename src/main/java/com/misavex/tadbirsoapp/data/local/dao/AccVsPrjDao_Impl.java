/*
 * Reads and writes rows of the `__AccVsPrj__` table, each linking a FullId string to a PrjId and
 * an FPId, and lists the `__Project__` rows tied to a FullId. The constructor builds one insert,
 * one delete and one update adapter and a shared delete-all statement on the given RoomDatabase.
 * Every write method runs its adapter call between beginTransaction, setTransactionSuccessful and
 * endTransaction, so a batch is either committed whole or rolled back. Each read acquires a pooled
 * query, binds its argument, maps cursor columns by name into model objects, and closes the cursor
 * and releases the query in a finally block. Deletes and updates find a row by all three columns
 * together.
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

import com.misavex.tadbirsoapp.data.model.AccVsPrj;
import com.misavex.tadbirsoapp.data.model.sub_model.AccVectorInfo;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class AccVsPrjDao_Impl implements AccVsPrjDao {
  /**
   * Database shared by every adapter and query here; its transactions make each write method
   * atomic.
   */
  private final RoomDatabase __db;

  /**
   * Writes with INSERT OR REPLACE, so a row that clashes with an existing key replaces that row
   * instead of raising an error.
   */
  private final EntityInsertionAdapter __insertionAdapterOfAccVsPrj;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfAccVsPrj;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfAccVsPrj;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllAccVsPrj;

  public AccVsPrjDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAccVsPrj = new EntityInsertionAdapter<AccVsPrj>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indexes 1 to 3 used in bind below.
        return "INSERT OR REPLACE INTO `__AccVsPrj__`(`FullId`,`PrjId`,`FPId`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AccVsPrj value) {
        // A null FullId is bound as SQL NULL; PrjId and FPId are bound with bindLong and have no
        // null check.
        if (value.getFullId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getFullId());
        }
        stmt.bindLong(2, value.getPrjId());
        stmt.bindLong(3, value.getFPId());
      }
    };
    this.__deletionAdapterOfAccVsPrj = new EntityDeletionOrUpdateAdapter<AccVsPrj>(__db) {
      @Override
      public String createQuery() {
        // Matches on all three columns, so a row is removed only when FullId, PrjId and FPId all
        // equal the object's values; a null FullId gives `FullId = NULL`, which is never true in
        // SQL.
        return "DELETE FROM `__AccVsPrj__` WHERE `FullId` = ? AND `PrjId` = ? AND `FPId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AccVsPrj value) {
        if (value.getFullId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getFullId());
        }
        stmt.bindLong(2, value.getPrjId());
        stmt.bindLong(3, value.getFPId());
      }
    };
    this.__updateAdapterOfAccVsPrj = new EntityDeletionOrUpdateAdapter<AccVsPrj>(__db) {
      @Override
      public String createQuery() {
        // Indexes 1 to 3 fill SET and indexes 4 to 6 fill WHERE, and both come from the same
        // object; OR REPLACE settles any constraint clash by removing the clashing row.
        return "UPDATE OR REPLACE `__AccVsPrj__` SET `FullId` = ?,`PrjId` = ?,`FPId` = ? WHERE `FullId` = ? AND `PrjId` = ? AND `FPId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AccVsPrj value) {
        if (value.getFullId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getFullId());
        }
        stmt.bindLong(2, value.getPrjId());
        stmt.bindLong(3, value.getFPId());
        // The same three values are bound a second time at 4 to 6 for the WHERE match.
        if (value.getFullId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFullId());
        }
        stmt.bindLong(5, value.getPrjId());
        stmt.bindLong(6, value.getFPId());
      }
    };
    // Compiled once and handed out through acquire and release, so repeated delete-all calls reuse
    // one statement.
    this.__preparedStmtOfDeleteAllAccVsPrj = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM __AccVsPrj__";
        return _query;
      }
    };
  }

  @Override
  public long insertAccVsPrj(final AccVsPrj accVsPrj) {
    __db.beginTransaction();
    try {
      // insertAndReturnId gives the rowid of the written row, or -1 if no row was inserted.
      long _result = __insertionAdapterOfAccVsPrj.insertAndReturnId(accVsPrj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Long[] insertAccVsPrjs(final List<AccVsPrj> accVsPrjs) {
    __db.beginTransaction();
    try {
      // Returns one boxed rowid per list element, in list order; an empty list gives an empty
      // array.
      Long[] _result = __insertionAdapterOfAccVsPrj.insertAndReturnIdsArrayBox(accVsPrjs);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public CompletableSource insertRXAccVsPrjs(final List<AccVsPrj> accVsPrjs) {
    // fromCallable defers the work until subscription, so nothing is written when this method
    // returns; the work runs on the subscriber's thread or scheduler, and any exception reaches
    // onError.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // Plain insert drops the rowids, since the Completable carries no value.
          __insertionAdapterOfAccVsPrj.insert(accVsPrjs);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public int deleteAccVsPrjs(final AccVsPrj... accVsPrjs) {
    __db.beginTransaction();
    try {
      int _total = 0;
      // handleMultiple adds up the rows affected by each element, so objects that match no row add
      // 0.
      _total +=__deletionAdapterOfAccVsPrj.handleMultiple(accVsPrjs);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateAccVsPrj(final AccVsPrj accVsPrj) {
    __db.beginTransaction();
    try {
      int _total = 0;
      // Returns 1 when a matching row was updated and 0 when none matched.
      _total +=__updateAdapterOfAccVsPrj.handle(accVsPrj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateAccVsPrjs(final AccVsPrj... accVsPrjs) {
    __db.beginTransaction();
    try {
      int _total = 0;
      _total +=__updateAdapterOfAccVsPrj.handleMultiple(accVsPrjs);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteAllAccVsPrj() {
    // Acquired before the transaction opens and released in finally, so the shared statement is
    // free for the next caller even on failure.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllAccVsPrj.acquire();
    __db.beginTransaction();
    try {
      // Number of rows removed; 0 on an empty table.
      int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllAccVsPrj.release(_stmt);
    }
  }

  @Override
  public AccVsPrj getAccVsPrjByFullId(String fullId) {
    final String _sql = "SELECT * FROM __AccVsPrj__ WHERE FullId = ?";
    // Pooled query with one argument slot; it must be released after the cursor is closed, as the
    // finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null fullId is bound as NULL, and `FullId = NULL` matches nothing, so the method returns
    // null.
    if (fullId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fullId);
    }
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfFullId = CursorUtil.getColumnIndexOrThrow(_cursor, "FullId");
      final int _cursorIndexOfPrjId = CursorUtil.getColumnIndexOrThrow(_cursor, "PrjId");
      final int _cursorIndexOfFPId = CursorUtil.getColumnIndexOrThrow(_cursor, "FPId");
      final AccVsPrj _result;
      // Only the first row is read; if several rows share the FullId, SQLite's row order decides
      // which one is returned.
      if(_cursor.moveToFirst()) {
        _result = new AccVsPrj();
        _result.setFullId(_cursor.getString(_cursorIndexOfFullId));
        _result.setPrjId(_cursor.getInt(_cursorIndexOfPrjId));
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
  public int getCountAccVsPrj() {
    final String _sql = "SELECT COUNT(*) FROM __AccVsPrj__";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      // COUNT(*) returns one row even on an empty table, so the else branch only guards against an
      // empty cursor.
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
  public List<AccVsPrj> getAllAccVsPrj() {
    final String _sql = "SELECT * FROM __AccVsPrj__";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfFullId = CursorUtil.getColumnIndexOrThrow(_cursor, "FullId");
      final int _cursorIndexOfPrjId = CursorUtil.getColumnIndexOrThrow(_cursor, "PrjId");
      final int _cursorIndexOfFPId = CursorUtil.getColumnIndexOrThrow(_cursor, "FPId");
      // Sized from the cursor's row count so the list does not grow during the loop.
      final List<AccVsPrj> _result = new ArrayList<AccVsPrj>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AccVsPrj _item;
        _item = new AccVsPrj();
        _item.setFullId(_cursor.getString(_cursorIndexOfFullId));
        _item.setPrjId(_cursor.getInt(_cursorIndexOfPrjId));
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
  public List<AccVectorInfo> getAccVsPrjRelatedProject(String fullId) {
    // projects linked to the given account, joined on project id and fiscal period
    final String _sql = "SELECT PCode AS code, Name AS accountName, _id AS parentAccount FROM __Project__ INNER JOIN __AccVsPrj__ ON ( [__Project__]._id = [__AccVsPrj__].PrjId AND [__Project__].FPId = [__AccVsPrj__].FPId ) WHERE FullId = ? ORDER BY PCode";
    // For example, a FullId linked to two PrjId values whose `__Project__` rows also match on FPId
    // yields two items, sorted by PCode.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (fullId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fullId);
    }
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // The aliases in the SELECT fill AccVectorInfo: code comes from PCode, accountName from the
      // project Name, and parentAccount from the project _id.
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfAccountName = CursorUtil.getColumnIndexOrThrow(_cursor, "accountName");
      final int _cursorIndexOfParentAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "parentAccount");
      final List<AccVectorInfo> _result = new ArrayList<AccVectorInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AccVectorInfo _item;
        _item = new AccVectorInfo();
        _item.setCode(_cursor.getString(_cursorIndexOfCode));
        _item.setAccountName(_cursor.getString(_cursorIndexOfAccountName));
        // getString returns the column as text, so a numeric _id such as 42 comes back as "42".
        _item.setParentAccount(_cursor.getString(_cursorIndexOfParentAccount));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
