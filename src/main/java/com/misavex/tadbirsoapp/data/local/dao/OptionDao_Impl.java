/*
 * Stores Option rows in the __Options__ table, each holding an id, a nullable text value and a
 * UserId. Rows are read back either as Option objects or as a bare value string. Writes go through
 * adapters and two shared statements built once in the constructor, and each write runs in its own
 * transaction that rolls back on exception. Row identity differs by method: the delete and update
 * adapters match _id together with UserId, while deleteOptionById and getOptionValueById match _id
 * alone.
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

import com.misavex.tadbirsoapp.data.model.Option;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class OptionDao_Impl implements OptionDao {
  private final RoomDatabase __db;

  /**
   * INSERT OR REPLACE adapter shared by the three insert methods; a row with a clashing key is
   * replaced rather than rejected.
   */
  private final EntityInsertionAdapter __insertionAdapterOfOption;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfOption;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfOption;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllOptions;

  private final SharedSQLiteStatement __preparedStmtOfDeleteOptionById;

  public OptionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOption = new EntityInsertionAdapter<Option>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `__Options__`(`_id`,`OptionVal`,`UserId`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Option value) {
        stmt.bindLong(1, value.getId());
        // A null OptionVal is stored as SQL NULL and reads back as null.
        if (value.getOptionVal() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getOptionVal());
        }
        stmt.bindLong(3, value.getUserId());
      }
    };
    this.__deletionAdapterOfOption = new EntityDeletionOrUpdateAdapter<Option>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `__Options__` WHERE `_id` = ? AND `UserId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Option value) {
        // Removes a row only when both _id and UserId match, so the same _id under another user is
        // untouched.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getUserId());
      }
    };
    this.__updateAdapterOfOption = new EntityDeletionOrUpdateAdapter<Option>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `__Options__` SET `_id` = ?,`OptionVal` = ?,`UserId` = ? WHERE `_id` = ? AND `UserId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Option value) {
        // Slots 1 to 3 set the new values and slots 4 to 5 pick the row by _id and UserId, all
        // from the same object, so only OptionVal can actually change.
        stmt.bindLong(1, value.getId());
        if (value.getOptionVal() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getOptionVal());
        }
        stmt.bindLong(3, value.getUserId());
        stmt.bindLong(4, value.getId());
        stmt.bindLong(5, value.getUserId());
      }
    };
    // Clears the options of every user at once.
    this.__preparedStmtOfDeleteAllOptions = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM __Options__";
        return _query;
      }
    };
    // Unlike the deletion adapter, this statement ignores UserId and removes the option with that
    // _id for every user.
    this.__preparedStmtOfDeleteOptionById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM __Options__ WHERE _id = ?";
        return _query;
      }
    };
  }

  @Override
  public int deleteAllOptions() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllOptions.acquire();
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllOptions.release(_stmt);
    }
  }

  @Override
  public int deleteOptionById(int optionId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOptionById.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // The id is bound on the reused statement on every call; returns the rows removed, 0 if the
      // id is absent.
      _stmt.bindLong(_argIndex, optionId);
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteOptionById.release(_stmt);
    }
  }

  @Override
  public int deleteOptions(final Option... OptionsList) {
    __db.beginTransaction();
    try {
      int _result = 0;
      // Sums rows removed across all passed options; an empty array removes nothing and returns 0.
      _result += __deletionAdapterOfOption.handleMultiple(OptionsList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Option> getAllOptions() {
    final String _sql = "SELECT * FROM __Options__";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfOptionVal = CursorUtil.getColumnIndexOrThrow(_cursor, "OptionVal");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "UserId");
      // The list is presized to the row count; an empty table yields an empty list.
      final List<Option> _result = new ArrayList<Option>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Option _item;
        _item = new Option();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpOptionVal;
        _tmpOptionVal = _cursor.getString(_cursorIndexOfOptionVal);
        _item.setOptionVal(_tmpOptionVal);
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getCountOption() {
    final String _sql = "SELECT COUNT(*) FROM __Options__";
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

  @Override
  public String getOptionValueById(int id) {
    final String _sql = "SELECT OptionVal FROM __Options__ WHERE _id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final String _result;
      // Only the first row with this _id is read, whichever user owns it. Null comes back both
      // when no row exists and when the stored OptionVal is NULL, so callers cannot tell those
      // cases apart.
      if(_cursor.moveToFirst()) {
        final String _tmp;
        _tmp = _cursor.getString(0);
        _result = _tmp;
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
  public String getOptionValueByIdAndUserId(int id, int userId) {
    final String _sql = "SELECT OptionVal FROM __Options__ WHERE _id = ? AND UserId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final String _result;
      // Works like the id-only lookup but is scoped to one user; null again covers both a missing
      // row and a NULL value.
      if(_cursor.moveToFirst()) {
        final String _tmp;
        _tmp = _cursor.getString(0);
        _result = _tmp;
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
  public long insertOption(Option option) {
    __db.beginTransaction();
    try {
      // Returns the inserted row id; an existing row with the same key is replaced.
      long _result = __insertionAdapterOfOption.insertAndReturnId(option);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Long[] insertOptions(final List<Option> OptionsList) {
    __db.beginTransaction();
    try {
      // Returns one boxed id per element in list order; all inserts share one transaction, so a
      // failure keeps none of them.
      Long[] _result = __insertionAdapterOfOption.insertAndReturnIdsArrayBox(OptionsList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public CompletableSource insertRXOptions(final List<Option> Options) {
    // Deferred until subscribe; each subscription reruns the transactional insert, and errors
    // surface through the Completable after rollback.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfOption.insert(Options);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public int updateOption(Option Option) {
    __db.beginTransaction();
    try {
      int _total = 0;
      // Returns the rows matched by _id and UserId, 0 when none; a missing row is not inserted.
      _total += __updateAdapterOfOption.handle(Option);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateOptions(final Option... _OptionsList) {
    __db.beginTransaction();
    try {
      int _result = 0;
      // Sums the per-option update counts.
      _result += __updateAdapterOfOption.handleMultiple(_OptionsList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }
}
