/*
 * Maps FiscalPeriod objects to rows of the __FiscalPeriod__ table and back through Room. The
 * constructor builds one adapter or shared statement per kind of write. Each write method runs
 * inside a transaction on the shared RoomDatabase and is marked successful only if no exception
 * escapes before endTransaction. The two read methods bind their arguments, copy the ten columns
 * of each cursor row into a FiscalPeriod by column name, and close the cursor and release the
 * query in a finally block.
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

import com.misavex.tadbirsoapp.data.model.FiscalPeriod;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class FiscalPeriodDao_Impl implements FiscalPeriodDao {
  /**
   * Database shared by every adapter and statement below; all transactions begin and end on it.
   */
  private final RoomDatabase __db;

  /**
   * Binds all ten fields and runs INSERT OR REPLACE, so inserting a period whose _id already has a
   * row replaces that row instead of failing.
   */
  private final EntityInsertionAdapter __insertionAdapterOfFiscalPeriod;

  /**
   * Deletes by _id only; the other fields of the passed period play no part.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfFiscalPeriod;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfFiscalPeriod;

  /**
   * Compiled once and reused: acquire hands out the statement and release gives it back for the
   * next call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllFiscalPeriod;

  private final SharedSQLiteStatement __preparedStmtOfDeleteFiscalPeriodById;

  public FiscalPeriodDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFiscalPeriod = new EntityInsertionAdapter<FiscalPeriod>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes bind indexes 1 to 10 in bind below, so a column added or
        // moved must be changed in both places.
        return "INSERT OR REPLACE INTO `__FiscalPeriod__`(`_id`,`FPNo`,`Name`,`StartDate`,`EndDate`,`FPDesc`,`SType`,`LRes`,`DRes`,`TRes`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FiscalPeriod value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getFPNo());
        // Nullable text fields are bound as SQL NULL because bindString does not accept null; the
        // same check repeats for indexes 4 to 10.
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getStartDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStartDate());
        }
        if (value.getEndDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEndDate());
        }
        if (value.getFPDesc() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFPDesc());
        }
        if (value.getSType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSType());
        }
        if (value.getLRes() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLRes());
        }
        if (value.getDRes() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDRes());
        }
        if (value.getTRes() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTRes());
        }
      }
    };
    this.__deletionAdapterOfFiscalPeriod = new EntityDeletionOrUpdateAdapter<FiscalPeriod>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `__FiscalPeriod__` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FiscalPeriod value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfFiscalPeriod = new EntityDeletionOrUpdateAdapter<FiscalPeriod>(__db) {
      @Override
      public String createQuery() {
        // SET also writes _id, bound from the same getId() as the WHERE key, so the key never
        // changes. OR REPLACE makes SQLite delete another row that the new values would clash with
        // on a unique constraint instead of failing.
        return "UPDATE OR REPLACE `__FiscalPeriod__` SET `_id` = ?,`FPNo` = ?,`Name` = ?,`StartDate` = ?,`EndDate` = ?,`FPDesc` = ?,`SType` = ?,`LRes` = ?,`DRes` = ?,`TRes` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FiscalPeriod value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getFPNo());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getStartDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStartDate());
        }
        if (value.getEndDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEndDate());
        }
        if (value.getFPDesc() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFPDesc());
        }
        if (value.getSType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSType());
        }
        if (value.getLRes() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLRes());
        }
        if (value.getDRes() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDRes());
        }
        if (value.getTRes() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTRes());
        }
        // Index 11 fills the WHERE clause; a period whose _id has no row changes nothing and adds
        // 0 to the count.
        stmt.bindLong(11, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAllFiscalPeriod = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every fiscal period row is removed.
        final String _query = "DELETE FROM __FiscalPeriod__";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteFiscalPeriodById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM __FiscalPeriod__ WHERE _id = ?";
        return _query;
      }
    };
  }

  @Override
  public long insertFiscalPeriod(final FiscalPeriod fiscalPeriod) {
    // If insertAndReturnId throws, setTransactionSuccessful is skipped and endTransaction rolls
    // the insert back.
    __db.beginTransaction();
    try {
      // The SQLite row id of the inserted or replacing row.
      long _result = __insertionAdapterOfFiscalPeriod.insertAndReturnId(fiscalPeriod);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Long[] insertFiscalPeriods(final List<FiscalPeriod> fiscalPeriods) {
    __db.beginTransaction();
    try {
      // One row id per list element, in list order. An exception on any element rolls back all of
      // them, since the single transaction is never marked successful.
      Long[] _result = __insertionAdapterOfFiscalPeriod.insertAndReturnIdsArrayBox(fiscalPeriods);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteFiscalPeriods(final FiscalPeriod... fiscalPeriods) {
    __db.beginTransaction();
    try {
      int _total = 0;
      // handleMultiple runs the delete once per period and sums the affected-row counts, so three
      // periods of which two exist give 2.
      _total +=__deletionAdapterOfFiscalPeriod.handleMultiple(fiscalPeriods);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateFiscalPeriods(final FiscalPeriod... fiscalPeriods) {
    __db.beginTransaction();
    try {
      int _total = 0;
      // Same per-period summing as the delete: two periods with existing ids and one unknown id
      // give 2.
      _total +=__updateAdapterOfFiscalPeriod.handleMultiple(fiscalPeriods);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateFiscalPeriod(final FiscalPeriod fiscalPeriod) {
    __db.beginTransaction();
    try {
      int _total = 0;
      // The count of rows changed, 0 when no row has this _id.
      _total +=__updateAdapterOfFiscalPeriod.handle(fiscalPeriod);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteAllFiscalPeriod() {
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so it is returned even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllFiscalPeriod.acquire();
    __db.beginTransaction();
    try {
      // Number of rows removed; 0 on an empty table.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllFiscalPeriod.release(_stmt);
    }
  }

  @Override
  public int deleteFiscalPeriodById(final int id) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFiscalPeriodById.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // Placeholders are 1-based, and the int id is widened to long for binding.
      _stmt.bindLong(_argIndex, id);
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteFiscalPeriodById.release(_stmt);
    }
  }

  @Override
  public List<FiscalPeriod> getAllFiscalPeriod() {
    final String _sql = "SELECT * FROM __FiscalPeriod__";
    // No bind arguments. The query object must be released after use, which the finally block
    // does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Indexes are looked up by name once, before the loop; getColumnIndexOrThrow fails if the
      // result lacks one of these columns.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfFPNo = CursorUtil.getColumnIndexOrThrow(_cursor, "FPNo");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "StartDate");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "EndDate");
      final int _cursorIndexOfFPDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "FPDesc");
      final int _cursorIndexOfSType = CursorUtil.getColumnIndexOrThrow(_cursor, "SType");
      final int _cursorIndexOfLRes = CursorUtil.getColumnIndexOrThrow(_cursor, "LRes");
      final int _cursorIndexOfDRes = CursorUtil.getColumnIndexOrThrow(_cursor, "DRes");
      final int _cursorIndexOfTRes = CursorUtil.getColumnIndexOrThrow(_cursor, "TRes");
      // Sized to the row count; an empty table gives an empty list, not null. With no ORDER BY,
      // the row order is whatever SQLite returns.
      final List<FiscalPeriod> _result = new ArrayList<FiscalPeriod>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FiscalPeriod _item;
        _item = new FiscalPeriod();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpFPNo;
        _tmpFPNo = _cursor.getInt(_cursorIndexOfFPNo);
        _item.setFPNo(_tmpFPNo);
        final String _tmpName;
        // getString returns null for a NULL column, so text fields stored as NULL by the adapters
        // read back as null.
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpStartDate;
        _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
        _item.setStartDate(_tmpStartDate);
        final String _tmpEndDate;
        _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
        _item.setEndDate(_tmpEndDate);
        final String _tmpFPDesc;
        _tmpFPDesc = _cursor.getString(_cursorIndexOfFPDesc);
        _item.setFPDesc(_tmpFPDesc);
        final String _tmpSType;
        _tmpSType = _cursor.getString(_cursorIndexOfSType);
        _item.setSType(_tmpSType);
        final String _tmpLRes;
        _tmpLRes = _cursor.getString(_cursorIndexOfLRes);
        _item.setLRes(_tmpLRes);
        final String _tmpDRes;
        _tmpDRes = _cursor.getString(_cursorIndexOfDRes);
        _item.setDRes(_tmpDRes);
        final String _tmpTRes;
        _tmpTRes = _cursor.getString(_cursorIndexOfTRes);
        _item.setTRes(_tmpTRes);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public FiscalPeriod getFiscalPeriodById(final int id) {
    final String _sql = "SELECT * FROM __FiscalPeriod__ WHERE _id = ?";
    // One bind argument, for the _id placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfFPNo = CursorUtil.getColumnIndexOrThrow(_cursor, "FPNo");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "StartDate");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "EndDate");
      final int _cursorIndexOfFPDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "FPDesc");
      final int _cursorIndexOfSType = CursorUtil.getColumnIndexOrThrow(_cursor, "SType");
      final int _cursorIndexOfLRes = CursorUtil.getColumnIndexOrThrow(_cursor, "LRes");
      final int _cursorIndexOfDRes = CursorUtil.getColumnIndexOrThrow(_cursor, "DRes");
      final int _cursorIndexOfTRes = CursorUtil.getColumnIndexOrThrow(_cursor, "TRes");
      final FiscalPeriod _result;
      // Only the first matching row is read; when nothing matches the method returns null, so
      // callers must check for it.
      if(_cursor.moveToFirst()) {
        _result = new FiscalPeriod();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpFPNo;
        _tmpFPNo = _cursor.getInt(_cursorIndexOfFPNo);
        _result.setFPNo(_tmpFPNo);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final String _tmpStartDate;
        _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
        _result.setStartDate(_tmpStartDate);
        final String _tmpEndDate;
        _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
        _result.setEndDate(_tmpEndDate);
        final String _tmpFPDesc;
        _tmpFPDesc = _cursor.getString(_cursorIndexOfFPDesc);
        _result.setFPDesc(_tmpFPDesc);
        final String _tmpSType;
        _tmpSType = _cursor.getString(_cursorIndexOfSType);
        _result.setSType(_tmpSType);
        final String _tmpLRes;
        _tmpLRes = _cursor.getString(_cursorIndexOfLRes);
        _result.setLRes(_tmpLRes);
        final String _tmpDRes;
        _tmpDRes = _cursor.getString(_cursorIndexOfDRes);
        _result.setDRes(_tmpDRes);
        final String _tmpTRes;
        _tmpTRes = _cursor.getString(_cursorIndexOfTRes);
        _result.setTRes(_tmpTRes);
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
