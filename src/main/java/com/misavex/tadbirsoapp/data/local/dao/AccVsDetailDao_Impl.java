/*
 * Stores and reads rows of the __AccVsDetail__ table through a Room database, where each row ties
 * a FullId to a DetId within an FPId. The constructor builds one insert adapter, a delete adapter
 * and an update adapter that match rows by FullId, DetId and FPId, and a shared statement that
 * empties the table. Each write method runs inside a transaction that commits only if
 * setTransactionSuccessful is reached before endTransaction in the finally block. Each read method
 * acquires a RoomSQLiteQuery, binds its argument, maps cursor columns by name onto model objects,
 * and then closes the cursor and releases the statement in finally.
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

import com.misavex.tadbirsoapp.data.model.AccVsDetail;
import com.misavex.tadbirsoapp.data.model.sub_model.AccVectorInfo;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 *  DAO Class برای انجام عملیات بر روی جدول سطح تفصیل حسابهای کل
 */
@SuppressWarnings("unchecked")
public final class AccVsDetailDao_Impl implements AccVsDetailDao {
  /**
   * The database that every adapter, shared statement and query in this class runs on, so all
   * their statements join the transactions begun here.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfAccVsDetail;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfAccVsDetail;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfAccVsDetail;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllAccVsDetail;

  public AccVsDetailDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE removes any existing row that conflicts on a unique or primary key and
    // writes the new one, so both insert methods act as upserts instead of failing on duplicates.
    this.__insertionAdapterOfAccVsDetail = new EntityInsertionAdapter<AccVsDetail>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `__AccVsDetail__`(`FullId`,`DetId`,`DetFullId`,`Necessary`,`TRes`,`FPId`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AccVsDetail value) {
        // bindString does not accept null, so each nullable text column is bound with bindNull
        // instead, while int getters always go through bindLong.
        if (value.getFullId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getFullId());
        }
        // Parameter numbers follow the column order in the INSERT string: 1 FullId, 2 DetId, 3
        // DetFullId, 4 Necessary, 5 TRes and 6 FPId. Changing one side means changing the other.
        stmt.bindLong(2, value.getDetId());
        if (value.getDetFullId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDetFullId());
        }
        stmt.bindLong(4, value.getNecessary());
        if (value.getTRes() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTRes());
        }
        stmt.bindLong(6, value.getFPId());
      }
    };
    this.__deletionAdapterOfAccVsDetail = new EntityDeletionOrUpdateAdapter<AccVsDetail>(__db) {
      @Override
      public String createQuery() {
        // Only FullId, DetId and FPId pick the row, and the other fields are ignored. A null
        // FullId binds NULL, and since "= NULL" is never true in SQL, such an entity deletes
        // nothing.
        return "DELETE FROM `__AccVsDetail__` WHERE `FullId` = ? AND `DetId` = ? AND `FPId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AccVsDetail value) {
        if (value.getFullId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getFullId());
        }
        stmt.bindLong(2, value.getDetId());
        stmt.bindLong(3, value.getFPId());
      }
    };
    this.__updateAdapterOfAccVsDetail = new EntityDeletionOrUpdateAdapter<AccVsDetail>(__db) {
      @Override
      public String createQuery() {
        // Parameters 1 to 6 are the new values and 7 to 9 select the existing row. Both sets come
        // from the same object, so FullId, DetId and FPId are rewritten to their current values
        // and only DetFullId, Necessary and TRes really change.
        return "UPDATE OR REPLACE `__AccVsDetail__` SET `FullId` = ?,`DetId` = ?,`DetFullId` = ?,`Necessary` = ?,`TRes` = ?,`FPId` = ? WHERE `FullId` = ? AND `DetId` = ? AND `FPId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AccVsDetail value) {
        if (value.getFullId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getFullId());
        }
        stmt.bindLong(2, value.getDetId());
        if (value.getDetFullId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDetFullId());
        }
        stmt.bindLong(4, value.getNecessary());
        if (value.getTRes() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTRes());
        }
        stmt.bindLong(6, value.getFPId());
        // As in the delete adapter, a null FullId in the WHERE part matches no row, so such an
        // update reports 0 rows.
        if (value.getFullId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFullId());
        }
        stmt.bindLong(8, value.getDetId());
        stmt.bindLong(9, value.getFPId());
      }
    };
    this.__preparedStmtOfDeleteAllAccVsDetail = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This takes no parameters, so the one compiled statement is reused through acquire and
        // release by deleteAllAccVsDetail.
        final String _query = "DELETE FROM __AccVsDetail__";
        return _query;
      }
    };
  }

  @Override
  public long insertAccVsDetail(AccVsDetail accVsDetail) {
    __db.beginTransaction();
    try {
      // The returned value is the rowid that the insert statement reports for the written row.
      long _result = __insertionAdapterOfAccVsDetail.insertAndReturnId(accVsDetail);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Long[] insertAccVsDetails(List<AccVsDetail> accVsDetails) {
    __db.beginTransaction();
    try {
      // One boxed id comes back for each list element, in list order, all within the single
      // transaction.
      Long[] _result = __insertionAdapterOfAccVsDetail.insertAndReturnIdsArrayBox(accVsDetails);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public CompletableSource insertRXAccVsDetails(List<AccVsDetail> accVsDetails) {
    // The callable runs on each subscription, on whatever scheduler the subscriber uses. The
    // Completable completes on commit or errors with the thrown exception after endTransaction
    // rolls back.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfAccVsDetail.insert(accVsDetails);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public int deleteAccVsDetails(AccVsDetail... accVsDetail) {
    __db.beginTransaction();
    try {
      int _total = 0;
      // handleMultiple sums the rows removed per entity. For example, passing three entities of
      // which two exist returns 2.
      _total +=__deletionAdapterOfAccVsDetail.handleMultiple(accVsDetail);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateAccVsDetail(AccVsDetail accVsDetail) {
    __db.beginTransaction();
    try {
      int _total = 0;
      // The result is 1 when a row matched the key and 0 when none did.
      _total +=__updateAdapterOfAccVsDetail.handle(accVsDetail);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateAccVsDetails(AccVsDetail... accVsDetail) {
    __db.beginTransaction();
    try {
      int _total = 0;
      _total +=__updateAdapterOfAccVsDetail.handleMultiple(accVsDetail);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteAllAccVsDetail() {
    // The statement is acquired before the transaction and released after endTransaction in
    // finally, so it goes back to the shared slot even if the delete throws. The result is the
    // number of rows removed.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllAccVsDetail.acquire();
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllAccVsDetail.release(_stmt);
    }
  }

  @Override
  public int getCountAccVsDetail() {
    final String _sql = "SELECT COUNT(*) FROM __AccVsDetail__";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      // COUNT(*) always yields one row, so the 0 branch covers only an empty cursor.
      if (_cursor.moveToFirst()) {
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
  public AccVsDetail getAccVsDetailByFullId(String fullId) {
    // A null fullId binds NULL and matches nothing, giving null. There is no ORDER BY, so when
    // several rows share the FullId with different DetId or FPId, only the first row SQLite
    // returns is mapped.
    final String _sql = "SELECT * FROM __AccVsDetail__ WHERE FullId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (fullId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fullId);
    }
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // These lookups throw if a column is missing from the result, so renaming a table column
      // breaks every mapper here.
      final int _cursorIndexOfFullId = CursorUtil.getColumnIndexOrThrow(_cursor, "FullId");
      final int _cursorIndexOfDetId = CursorUtil.getColumnIndexOrThrow(_cursor, "DetId");
      final int _cursorIndexOfDetFullId = CursorUtil.getColumnIndexOrThrow(_cursor, "DetFullId");
      final int _cursorIndexOfNecessary = CursorUtil.getColumnIndexOrThrow(_cursor, "Necessary");
      final int _cursorIndexOfTRes = CursorUtil.getColumnIndexOrThrow(_cursor, "TRes");
      final int _cursorIndexOfFPId = CursorUtil.getColumnIndexOrThrow(_cursor, "FPId");
      final AccVsDetail _result;
      if(_cursor.moveToFirst()) {
        _result = new AccVsDetail();
        _result.setFullId(_cursor.getString(_cursorIndexOfFullId));
        _result.setDetId(_cursor.getInt(_cursorIndexOfDetId));
        _result.setDetFullId(_cursor.getString(_cursorIndexOfDetFullId));
        _result.setNecessary(_cursor.getInt(_cursorIndexOfNecessary));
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
  public List<AccVsDetail> getAllAccVsDetail() {
    final String _sql = "SELECT * FROM __AccVsDetail__";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfFullId = CursorUtil.getColumnIndexOrThrow(_cursor, "FullId");
      final int _cursorIndexOfDetId = CursorUtil.getColumnIndexOrThrow(_cursor, "DetId");
      final int _cursorIndexOfDetFullId = CursorUtil.getColumnIndexOrThrow(_cursor, "DetFullId");
      final int _cursorIndexOfNecessary = CursorUtil.getColumnIndexOrThrow(_cursor, "Necessary");
      final int _cursorIndexOfTRes = CursorUtil.getColumnIndexOrThrow(_cursor, "TRes");
      final int _cursorIndexOfFPId = CursorUtil.getColumnIndexOrThrow(_cursor, "FPId");
      // The list is sized from the cursor count. An empty table gives an empty list, never null.
      final List<AccVsDetail> _result = new ArrayList<AccVsDetail>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AccVsDetail _item;
        _item = new AccVsDetail();
        _item.setFullId(_cursor.getString(_cursorIndexOfFullId));
        _item.setDetId(_cursor.getInt(_cursorIndexOfDetId));
        _item.setDetFullId(_cursor.getString(_cursorIndexOfDetFullId));
        _item.setNecessary(_cursor.getInt(_cursorIndexOfNecessary));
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
  public List<AccVectorInfo> getAccVsDetailRelatedDetailAcc(String accountId) {
    // The code column joins T1 to T4 with spaces, so values such as 01, 02, 003 and 0004 become
    // "01 02 003 0004". In SQLite a NULL on either side of || makes the whole result NULL. Rows
    // are sorted by the same parts with no spaces. Only rows with nonzero Necessary are kept, and
    // the join must match both DetId and FPId.
    final String _sql = "SELECT " +
            " T1||' '||T2||' '||T3||' '||T4 AS code, Name AS accountName, DetId AS parentAccount " +
            "FROM __AccVsDetail__ ad \n" +
            "INNER JOIN __DetailAcc__ facc ON (ad.DetId = facc._id AND ad.FPId = facc.FPId ) WHERE " +
            "\nNecessary <> 0 AND FullId = ? ORDER BY T1||T2||T3||T4";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (accountId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, accountId);
    }
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfAccountName = CursorUtil.getColumnIndexOrThrow(_cursor, "accountName");
      final int _cursorIndexOfParentAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "parentAccount");
      final List<AccVectorInfo> _result = new ArrayList<AccVectorInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AccVectorInfo _item;
        _item = new AccVectorInfo();
        _item.setCode(_cursor.getString(_cursorIndexOfCode));
        _item.setAccountName(_cursor.getString(_cursorIndexOfAccountName));
        // DetId is an integer column, but getString returns its text form, so 15 becomes "15".
        _item.setParentAccount(_cursor.getString(_cursorIndexOfParentAccount));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Releasing the statement hands it back to Room's query pool, so it must not be touched
      // after this line.
      _cursor.close();
      _statement.release();
    }
  }
}
