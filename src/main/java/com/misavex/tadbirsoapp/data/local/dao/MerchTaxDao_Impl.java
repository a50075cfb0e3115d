/*
 * Maps MerchTax objects to rows of the __MerchTax__ table and back. Every write runs inside a
 * database transaction that rolls back unless it reaches setTransactionSuccessful. The constructor
 * builds one insert adapter, one delete adapter, one update adapter and a shared delete-all
 * statement, and the write methods reuse these. Reads bind their own query, walk a Cursor, and
 * copy each column into a new MerchTax through its setters. EffectDate is the only converted
 * column: TimestampConverter turns it into text on the way in and back into a Date on the way out,
 * and date parameters to queries go through the same conversion.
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

import com.misavex.tadbirsoapp.data.model.MerchTax;
import com.misavex.tadbirsoapp.util.converter.timestamp.TimestampConverter;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class MerchTaxDao_Impl implements MerchTaxDao {
  private final RoomDatabase __db;

  /**
   * Writes with INSERT OR REPLACE, so a row that clashes with an existing key replaces it instead
   * of failing; shared by the three insert methods.
   */
  private final EntityInsertionAdapter __insertionAdapterOfMerchTax;

  /**
   * Deletes by matching _id, MerchId and FPId together.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfMerchTax;

  /**
   * Updates the row picked by the same three key columns the delete adapter uses.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfMerchTax;

  /**
   * Reusable statement that wipes the table; it is acquired and released around each call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllMerchTax;

  /**
   * Builds each statement text once; adapters bind fields by position, so the order of the ?
   * placeholders in every query must match the bind calls below it.
   */
  public MerchTaxDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMerchTax = new EntityInsertionAdapter<MerchTax>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `__MerchTax__`(`_id`,`MerchId`,`TaxPercent`,`AvarezPercent`,`FPId`,`EffectDate`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MerchTax value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getMerchId());
        stmt.bindDouble(3, value.getTaxPercent());
        stmt.bindDouble(4, value.getAvarezPercent());
        stmt.bindLong(5, value.getFPId());
        final String _tmp;
        // EffectDate is stored as the converter's string form; a null result from the converter
        // binds SQL NULL instead.
        _tmp = TimestampConverter.dateToTimestamp(value.getEffectDate());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
      }
    };
    this.__deletionAdapterOfMerchTax = new EntityDeletionOrUpdateAdapter<MerchTax>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `__MerchTax__` WHERE `_id` = ? AND `MerchId` = ? AND `FPId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MerchTax value) {
        // An object deletes a row only if all three key values match; for example id 5, MerchId
        // 12, FPId 3 leaves a row with id 5, MerchId 12, FPId 4 in place.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getMerchId());
        stmt.bindLong(3, value.getFPId());
      }
    };
    this.__updateAdapterOfMerchTax = new EntityDeletionOrUpdateAdapter<MerchTax>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a uniqueness conflict caused by the new values deletes the conflicting
        // row instead of aborting the update.
        return "UPDATE OR REPLACE `__MerchTax__` SET `_id` = ?,`MerchId` = ?,`TaxPercent` = ?,`AvarezPercent` = ?,`FPId` = ?,`EffectDate` = ? WHERE `_id` = ? AND `MerchId` = ? AND `FPId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MerchTax value) {
        // Slots 1 to 6 take the new values and slots 7 to 9 the key of the row to change, all read
        // from the same object, so the key columns are rewritten with the values they already
        // match.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getMerchId());
        stmt.bindDouble(3, value.getTaxPercent());
        stmt.bindDouble(4, value.getAvarezPercent());
        stmt.bindLong(5, value.getFPId());
        final String _tmp;
        _tmp = TimestampConverter.dateToTimestamp(value.getEffectDate());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        stmt.bindLong(7, value.getId());
        stmt.bindLong(8, value.getMerchId());
        stmt.bindLong(9, value.getFPId());
      }
    };
    this.__preparedStmtOfDeleteAllMerchTax = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM __MerchTax__";
        return _query;
      }
    };
  }

  @Override
  public int deleteAllMerchTax() {
    // The shared statement is acquired before the transaction and released after endTransaction so
    // later calls can reuse it; returns the number of rows removed, 0 on an empty table.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllMerchTax.acquire();
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllMerchTax.release(_stmt);
    }
  }

  @Override
  public int deleteMerchTaxs(final MerchTax... _MerchTaxsList) {
    __db.beginTransaction();
    try {
      int _result = 0;
      // handleMultiple runs the delete once per object and sums affected rows, so objects with no
      // matching row add 0; the single transaction undoes earlier deletes if an exception occurs
      // part way through.
      _result += __deletionAdapterOfMerchTax.handleMultiple(_MerchTaxsList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<MerchTax> getAllMerchTax() {
    final String _sql = "SELECT * FROM __MerchTax__";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are looked up once before the loop; a missing column throws instead of
      // reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfMerchId = CursorUtil.getColumnIndexOrThrow(_cursor, "MerchId");
      final int _cursorIndexOfTaxPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxPercent");
      final int _cursorIndexOfAvarezPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "AvarezPercent");
      final int _cursorIndexOfFPId = CursorUtil.getColumnIndexOrThrow(_cursor, "FPId");
      final int _cursorIndexOfEffectDate = CursorUtil.getColumnIndexOrThrow(_cursor, "EffectDate");
      // The list is presized to the row count; an empty table returns an empty list, not null.
      final List<MerchTax> _result = new ArrayList<MerchTax>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MerchTax _item;
        _item = new MerchTax();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpMerchId;
        _tmpMerchId = _cursor.getInt(_cursorIndexOfMerchId);
        _item.setMerchId(_tmpMerchId);
        final double _tmpTaxPercent;
        _tmpTaxPercent = _cursor.getDouble(_cursorIndexOfTaxPercent);
        _item.setTaxPercent(_tmpTaxPercent);
        final double _tmpAvarezPercent;
        _tmpAvarezPercent = _cursor.getDouble(_cursorIndexOfAvarezPercent);
        _item.setAvarezPercent(_tmpAvarezPercent);
        final int _tmpFPId;
        _tmpFPId = _cursor.getInt(_cursorIndexOfFPId);
        _item.setFPId(_tmpFPId);
        final Date _tmpEffectDate;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfEffectDate);
        // The stored text goes back through the converter, mirroring the binding used by insert
        // and update.
        _tmpEffectDate = TimestampConverter.fromTimestamp(_tmp);
        _item.setEffectDate(_tmpEffectDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getCountMerchTax() {
    final String _sql = "SELECT COUNT(*) FROM __MerchTax__";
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
  public int getCountMerchTaxByMerchIdAndSPDate(int merchId, Date spDate) {
    // COUNT(*) collapses all matching rows into one aggregate row, so ORDER BY and LIMIT 1 do not
    // cap the result: three rows for this merchId dated on or before spDate give 3.
    final String _sql = "SELECT COUNT(*) FROM __MerchTax__ WHERE merchId = ?  AND EffectDate <= ? ORDER BY EffectDate DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, merchId);
    _argIndex = 2;
    final String _tmp;
    _tmp = TimestampConverter.dateToTimestamp(spDate);
    // A null spDate binds NULL, and EffectDate <= NULL is never true in SQL, so no row matches.
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      // A COUNT query without GROUP BY yields one row, so the else branch is only a fallback
      // returning 0.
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
  public MerchTax getMerchTaxByMerchId(int merchId) {
    // With several rows for the same merchId, only the first row the cursor returns is used, and
    // no ORDER BY fixes which one; no row gives null.
    final String _sql = "SELECT * FROM __MerchTax__ WHERE merchId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, merchId);
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfMerchId = CursorUtil.getColumnIndexOrThrow(_cursor, "MerchId");
      final int _cursorIndexOfTaxPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxPercent");
      final int _cursorIndexOfAvarezPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "AvarezPercent");
      final int _cursorIndexOfFPId = CursorUtil.getColumnIndexOrThrow(_cursor, "FPId");
      final int _cursorIndexOfEffectDate = CursorUtil.getColumnIndexOrThrow(_cursor, "EffectDate");
      final MerchTax _result;
      if(_cursor.moveToFirst()) {
        _result = new MerchTax();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpMerchId;
        _tmpMerchId = _cursor.getInt(_cursorIndexOfMerchId);
        _result.setMerchId(_tmpMerchId);
        final double _tmpTaxPercent;
        _tmpTaxPercent = _cursor.getDouble(_cursorIndexOfTaxPercent);
        _result.setTaxPercent(_tmpTaxPercent);
        final double _tmpAvarezPercent;
        _tmpAvarezPercent = _cursor.getDouble(_cursorIndexOfAvarezPercent);
        _result.setAvarezPercent(_tmpAvarezPercent);
        final int _tmpFPId;
        _tmpFPId = _cursor.getInt(_cursorIndexOfFPId);
        _result.setFPId(_tmpFPId);
        final Date _tmpEffectDate;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfEffectDate);
        _tmpEffectDate = TimestampConverter.fromTimestamp(_tmp);
        _result.setEffectDate(_tmpEffectDate);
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
  public MerchTax getMerchTaxByMerchIdAndSPDate(int merchId, Date spDate) {
    // Picks the row with the latest EffectDate not after spDate: with effect dates A < B < C and
    // spDate between B and C, the B row is returned. spDate is converted the same way as stored
    // values, so both sides of the comparison share one form.
    final String _sql = "SELECT * FROM __MerchTax__ WHERE merchId = ?  AND EffectDate <= ? ORDER BY EffectDate DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, merchId);
    _argIndex = 2;
    final String _tmp;
    _tmp = TimestampConverter.dateToTimestamp(spDate);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfMerchId = CursorUtil.getColumnIndexOrThrow(_cursor, "MerchId");
      final int _cursorIndexOfTaxPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "TaxPercent");
      final int _cursorIndexOfAvarezPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "AvarezPercent");
      final int _cursorIndexOfFPId = CursorUtil.getColumnIndexOrThrow(_cursor, "FPId");
      final int _cursorIndexOfEffectDate = CursorUtil.getColumnIndexOrThrow(_cursor, "EffectDate");
      final MerchTax _result;
      if(_cursor.moveToFirst()) {
        _result = new MerchTax();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpMerchId;
        _tmpMerchId = _cursor.getInt(_cursorIndexOfMerchId);
        _result.setMerchId(_tmpMerchId);
        final double _tmpTaxPercent;
        _tmpTaxPercent = _cursor.getDouble(_cursorIndexOfTaxPercent);
        _result.setTaxPercent(_tmpTaxPercent);
        final double _tmpAvarezPercent;
        _tmpAvarezPercent = _cursor.getDouble(_cursorIndexOfAvarezPercent);
        _result.setAvarezPercent(_tmpAvarezPercent);
        final int _tmpFPId;
        _tmpFPId = _cursor.getInt(_cursorIndexOfFPId);
        _result.setFPId(_tmpFPId);
        final Date _tmpEffectDate;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfEffectDate);
        _tmpEffectDate = TimestampConverter.fromTimestamp(_tmp_1);
        _result.setEffectDate(_tmpEffectDate);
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
  public long insertMerchTax(MerchTax merchTax) {
    __db.beginTransaction();
    try {
      // Returns the row id of the inserted row; with OR REPLACE a clashing row is deleted first
      // rather than raising an error.
      long _result = __insertionAdapterOfMerchTax.insertAndReturnId(merchTax);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Long[] insertMerchTaxs(final List<MerchTax> _MerchTaxsList) {
    __db.beginTransaction();
    try {
      // Ids come back boxed, one per list element in list order, and the whole list commits or
      // rolls back together.
      Long[] _result = __insertionAdapterOfMerchTax.insertAndReturnIdsArrayBox(_MerchTaxsList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public CompletableSource insertRXMerchTaxs(final List<MerchTax> MerchTax) {
    // Nothing runs until the Completable is subscribed. Each subscription repeats the whole
    // transactional insert on whatever thread subscribes, and a failure reaches the subscriber as
    // an error after the rollback.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfMerchTax.insert(MerchTax);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public int updateMerchTax(MerchTax MerchTax) {
    __db.beginTransaction();
    try {
      int _total = 0;
      // Returns the number of rows matched by the object's _id, MerchId and FPId, 0 when none; a
      // missing row is not inserted.
      _total += __updateAdapterOfMerchTax.handle(MerchTax);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateMerchTaxs(final MerchTax... _MerchTaxsList) {
    __db.beginTransaction();
    try {
      int _result = 0;
      // Each object updates its own row by key, and the counts from all objects are summed.
      _result += __updateAdapterOfMerchTax.handleMultiple(_MerchTaxsList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }
}
