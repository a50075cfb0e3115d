/*
 * Stores and reads user-group access rights in the `__Rights__` table of a Room database,
 * implementing RightsDao. Writes go through two adapters that bind a Rights object's fields to
 * statement placeholders, and through a shared delete statement. Reads bind their arguments to a
 * pooled query and map cursor columns back to values or Rights objects. Every write runs inside a
 * database transaction, and each acquired statement or cursor is released or closed in a finally
 * block.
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

import com.misavex.tadbirsoapp.data.model.Rights;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class RightsDao_Impl implements RightsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfRights;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfRights;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllRights;

  public RightsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The insertion adapter holds the insert statement and binds one Rights object per row.
    this.__insertionAdapterOfRights = new EntityInsertionAdapter<Rights>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that a row clashing with a unique or primary-key constraint is deleted
        // before the new row is inserted, so re-inserting a row does not fail.
        return "INSERT OR REPLACE INTO `__Rights__`(`ugId`,`SubSystem`,`FormId`,`accessRight`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Rights value) {
        stmt.bindLong(1, value.getUgId());
        stmt.bindLong(2, value.getSubSystem());
        stmt.bindLong(3, value.getFormId());
        // accessRight is the only nullable column, so a null value is bound as SQL NULL rather
        // than as a string.
        if (value.getAccessRight() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAccessRight());
        }
      }
    };
    this.__updateAdapterOfRights = new EntityDeletionOrUpdateAdapter<Rights>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1–4 carry the new values and 5–7 locate the existing row by ugId, SubSystem
        // and FormId, which act as the row's composite identity.
        return "UPDATE OR REPLACE `__Rights__` SET `ugId` = ?,`SubSystem` = ?,`FormId` = ?,`accessRight` = ? WHERE `ugId` = ? AND `SubSystem` = ? AND `FormId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Rights value) {
        stmt.bindLong(1, value.getUgId());
        stmt.bindLong(2, value.getSubSystem());
        stmt.bindLong(3, value.getFormId());
        if (value.getAccessRight() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAccessRight());
        }
        // The same object fills the WHERE part, so a Rights with ugId 3, SubSystem 1 and FormId 7
        // only rewrites accessRight on the row already holding 3, 1 and 7.
        stmt.bindLong(5, value.getUgId());
        stmt.bindLong(6, value.getSubSystem());
        stmt.bindLong(7, value.getFormId());
      }
    };
    this.__preparedStmtOfDeleteAllRights = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM __Rights__";
        return _query;
      }
    };
  }

  @Override
  public int deleteAllRights() {
    // The compiled statement is shared between calls, so it must be released after use, which the
    // finally block does even on failure.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllRights.acquire();
    __db.beginTransaction();
    try {
      // This returns the number of rows removed: 0 on an empty table, 12 if twelve rows existed.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllRights.release(_stmt);
    }
  }

  @Override
  public String getAccessRight(final int subSystem, final int formId) {
    // ugId is not filtered here, so if several user groups have rows for the same subsystem and
    // form, whichever row SQLite returns first wins.
    final String _sql = "SELECT accessRight FROM __Rights__ WHERE SubSystem = ? AND FormId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, subSystem);
    _argIndex = 2;
    _statement.bindLong(_argIndex, formId);
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final String _result;
      // The method returns null both when no row matches and when the matching row stores a NULL
      // accessRight.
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
  public List<Rights> getAllRights() {
    final String _sql = "SELECT * FROM __Rights__";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfUgId = CursorUtil.getColumnIndexOrThrow(_cursor, "ugId");
      final int _cursorIndexOfSubSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "SubSystem");
      final int _cursorIndexOfFormId = CursorUtil.getColumnIndexOrThrow(_cursor, "FormId");
      final int _cursorIndexOfAccessRight = CursorUtil.getColumnIndexOrThrow(_cursor, "accessRight");
      // Presizing the list to the cursor's row count avoids regrowth while rows are copied.
      final List<Rights> _result = new ArrayList<Rights>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Rights _item;
        _item = new Rights();
        _item.setUgId(_cursor.getInt(_cursorIndexOfUgId));
        _item.setSubSystem(_cursor.getInt(_cursorIndexOfSubSystem));
        _item.setFormId(_cursor.getInt(_cursorIndexOfFormId));
        _item.setAccessRight(_cursor.getString(_cursorIndexOfAccessRight));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getCountRights() {
    final String _sql = "SELECT COUNT(*) FROM __Rights__";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        // COUNT(*) always yields one row; the 0 branch only guards an empty cursor.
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
  public CompletableSource insertRXRights(final List<Rights> rights) {
    // Nothing is written until the Completable is subscribed, and each subscription runs the
    // insert again.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list is written in one transaction, so an exception on any row rolls back
          // every row of the batch.
          __insertionAdapterOfRights.insert(rights);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Long[] insertRights(final List<Rights> formRight) {
    __db.beginTransaction();
    try {
      // The row IDs are returned in list order, one per element.
      Long[] _result = __insertionAdapterOfRights.insertAndReturnIdsArrayBox(formRight);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateRights(final Rights... formRight) {
    __db.beginTransaction();
    try {
      // The result sums rows changed across all arguments: an entity with no matching row adds 0,
      // and an empty argument list returns 0.
      int _total = __updateAdapterOfRights.handleMultiple(formRight);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }
}
