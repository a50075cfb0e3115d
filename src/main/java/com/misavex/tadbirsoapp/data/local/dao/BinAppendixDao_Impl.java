/*
 * Stores and reads appendix records in the SQLite table __BinAppendix__ through Room, mapping each
 * of the 19 BinAppendix properties to a column of the same name. The constructor builds reusable
 * insert, delete and update adapters and two shared raw delete statements. Each write method then
 * runs its work inside a database transaction that is committed only if no exception is thrown.
 * The read methods bind their arguments, run a query and copy cursor columns into new BinAppendix
 * objects. AppxId is the key for per-entity deletes and updates, while ObjectId is the filter for
 * the merchId-based lookup and delete.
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

import com.misavex.tadbirsoapp.data.model.BinAppendix;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements BinAppendixDao. All adapters and shared statements are created once per instance, so
 * callers should reuse one instance per database rather than building one per call.
 */
public final class BinAppendixDao_Impl implements BinAppendixDao {
  /**
   * Database every statement runs against. Its beginTransaction and endTransaction calls bracket
   * each write below.
   */
  private final RoomDatabase __db;

  /**
   * Builds and binds the INSERT OR REPLACE statement used by both insert methods.
   */
  private final EntityInsertionAdapter __insertionAdapterOfBinAppendix;

  /**
   * Deletes one row per entity, matched only on AppxId. Every other field of the passed object is
   * ignored.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfBinAppendix;

  /**
   * Rewrites every column of the row whose AppxId equals the entity's AppxId.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfBinAppendix;

  /**
   * Reusable compiled statement that empties the whole table.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllBinAppendix;

  /**
   * Reusable compiled statement that deletes by ObjectId, with a single parameter bound per call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteBinAppendixByMerchId;

  /**
   * Only builds the statement objects. No SQL runs here; each query is compiled lazily when its
   * adapter or statement is first used.
   */
  public BinAppendixDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBinAppendix = new EntityInsertionAdapter<BinAppendix>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores a NULL AppxId when the entity's AppxId is 0, so an unsaved entity
        // with a default id does not insert a literal 0 key. OR REPLACE means a row that clashes
        // on a unique key is removed and replaced, not rejected.
        return "INSERT OR REPLACE INTO `__BinAppendix__`(`AppxId`,`SysId`,`FormId`,`SubFormId`,`ObjectId`,`ObjectFPId`,`Id`,`ImageId`,`ImageGuid`,`FileName`,`Ext`,`Title`,`IDesc`,`UserId`,`UserName`,`AuthorizedViewUserId`,`OldAppendixNo`,`IDate`,`ITime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BinAppendix value) {
        // Bind indexes must follow the column order in the INSERT text exactly. Reordering either
        // side silently stores values in the wrong columns.
        stmt.bindLong(1, value.getAppxId());
        stmt.bindLong(2, value.getSysId());
        stmt.bindLong(3, value.getFormId());
        stmt.bindLong(4, value.getSubFormId());
        stmt.bindLong(5, value.getObjectId());
        stmt.bindLong(6, value.getObjectFPId());
        stmt.bindLong(7, value.getId());
        stmt.bindLong(8, value.getImageId());
        // String getters can return null, so each one is bound as SQL NULL instead of passing null
        // to bindString. The int getters need no such check.
        if (value.getImageGuid() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getImageGuid());
        }
        if (value.getFileName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getFileName());
        }
        if (value.getExt() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getExt());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getTitle());
        }
        if (value.getIDesc() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getIDesc());
        }
        // UserId, AuthorizedViewUserId and OldAppendixNo are primitive ints and are always bound
        // as numbers.
        stmt.bindLong(14, value.getUserId());
        if (value.getUserName() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getUserName());
        }
        stmt.bindLong(16, value.getAuthorizedViewUserId());
        stmt.bindLong(17, value.getOldAppendixNo());
        if (value.getIDate() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getIDate());
        }
        if (value.getITime() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getITime());
        }
      }
    };
    this.__deletionAdapterOfBinAppendix = new EntityDeletionOrUpdateAdapter<BinAppendix>(__db) {
      @Override
      public String createQuery() {
        // Only the key is bound. An entity whose AppxId matches no row deletes nothing and adds 0
        // to the returned count.
        return "DELETE FROM `__BinAppendix__` WHERE `AppxId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BinAppendix value) {
        stmt.bindLong(1, value.getAppxId());
      }
    };
    this.__updateAdapterOfBinAppendix = new EntityDeletionOrUpdateAdapter<BinAppendix>(__db) {
      @Override
      public String createQuery() {
        // The statement has 20 placeholders. The first 19 set the columns, including AppxId set to
        // itself, and the twentieth is the WHERE key. OR REPLACE resolves a unique-key clash
        // caused by the new values by removing the clashing row.
        return "UPDATE OR REPLACE `__BinAppendix__` SET `AppxId` = ?,`SysId` = ?,`FormId` = ?,`SubFormId` = ?,`ObjectId` = ?,`ObjectFPId` = ?,`Id` = ?,`ImageId` = ?,`ImageGuid` = ?,`FileName` = ?,`Ext` = ?,`Title` = ?,`IDesc` = ?,`UserId` = ?,`UserName` = ?,`AuthorizedViewUserId` = ?,`OldAppendixNo` = ?,`IDate` = ?,`ITime` = ? WHERE `AppxId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BinAppendix value) {
        // Positions 1 to 19 mirror the insert binding, so both adapters must be changed together
        // when a column is added.
        stmt.bindLong(1, value.getAppxId());
        stmt.bindLong(2, value.getSysId());
        stmt.bindLong(3, value.getFormId());
        stmt.bindLong(4, value.getSubFormId());
        stmt.bindLong(5, value.getObjectId());
        stmt.bindLong(6, value.getObjectFPId());
        stmt.bindLong(7, value.getId());
        stmt.bindLong(8, value.getImageId());
        if (value.getImageGuid() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getImageGuid());
        }
        if (value.getFileName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getFileName());
        }
        if (value.getExt() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getExt());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getTitle());
        }
        if (value.getIDesc() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getIDesc());
        }
        stmt.bindLong(14, value.getUserId());
        if (value.getUserName() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getUserName());
        }
        stmt.bindLong(16, value.getAuthorizedViewUserId());
        stmt.bindLong(17, value.getOldAppendixNo());
        if (value.getIDate() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getIDate());
        }
        if (value.getITime() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getITime());
        }
        // The WHERE key comes from the same entity. The update therefore finds the row by the
        // object's current AppxId and cannot move a row to a different AppxId.
        stmt.bindLong(20, value.getAppxId());
      }
    };
    // Has no parameters, so the statement is executed as acquired, with nothing bound.
    this.__preparedStmtOfDeleteAllBinAppendix = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM __BinAppendix__";
        return _query;
      }
    };
    // The single placeholder is filled with merchId in deleteBinAppendixByMerchId. The table's
    // ObjectId column is the filter.
    this.__preparedStmtOfDeleteBinAppendixByMerchId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM __BinAppendix__ WHERE ObjectId = ?";
        return _query;
      }
    };
  }

  @Override
  public Long[] insertBinAppendices(List<BinAppendix> binAppendix) {
    // Wrapping the inserts in one transaction makes the batch all-or-nothing. If any row throws,
    // endTransaction runs without the success flag and every earlier insert in the list is rolled
    // back.
    __db.beginTransaction();
    try {
      // Returns one boxed row id per list element, in list order. For example, a list of three
      // entities yields a three-element array, and an empty list yields an empty array.
      Long[] _result = __insertionAdapterOfBinAppendix.insertAndReturnIdsArrayBox(binAppendix);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs even when an exception is thrown. Without the earlier setTransactionSuccessful call
      // this end rolls the transaction back.
      __db.endTransaction();
    }
  }

  @Override
  public long insertBinAppendix(BinAppendix binAppendix) {
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the inserted row. When AppxId was 0 and became NULL, this is
      // how the caller learns the assigned key.
      long _result = __insertionAdapterOfBinAppendix.insertAndReturnId(binAppendix);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteBinAppendices(BinAppendix... binAppendixs) {
    // Starts at 0 so an empty varargs call returns 0 without touching any row.
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple runs the AppxId delete once per entity and sums the affected-row counts.
      // For example, deleting three entities of which one is already gone returns 2.
      _total +=__deletionAdapterOfBinAppendix.handleMultiple(binAppendixs);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateBinAppendices(BinAppendix... binAppendixs) {
    int _total = 0;
    __db.beginTransaction();
    try {
      // The sum counts rows actually changed. Entities whose AppxId is not in the table contribute
      // 0 rather than failing.
      _total +=__updateAdapterOfBinAppendix.handleMultiple(binAppendixs);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateBinAppendix(BinAppendix binAppendix) {
    int _total = 0;
    __db.beginTransaction();
    try {
      // Returns 1 when a row with this AppxId existed and 0 when none did. No row is created in
      // the latter case.
      _total +=__updateAdapterOfBinAppendix.handle(binAppendix);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteAllBinAppendix() {
    // Acquiring before the transaction lets the shared compiled statement be reused across calls.
    // It must be paired with the release in the finally block.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllBinAppendix.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed, which is 0 on an already empty
      // table.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Released after endTransaction so the statement is handed back even when the delete throws.
      // Skipping it would make later calls compile a fresh statement instead of reusing this one.
      __preparedStmtOfDeleteAllBinAppendix.release(_stmt);
    }
  }

  @Override
  public int deleteBinAppendixByMerchId(int merchId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBinAppendixByMerchId.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // merchId is bound to the ObjectId placeholder. Every row with that ObjectId is deleted, and
      // the count of removed rows is returned.
      _stmt.bindLong(_argIndex, merchId);
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteBinAppendixByMerchId.release(_stmt);
    }
  }

  @Override
  public List<BinAppendix> getAllBinAppendix() {
    // Unfiltered and without ORDER BY, so the list order is whatever order SQLite scans the table
    // in.
    final String _sql = "SELECT * FROM __BinAppendix__";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are looked up by name once, before the loop. A missing column throws here
      // instead of producing partly filled objects.
      final int _cursorIndexOfAppxId = CursorUtil.getColumnIndexOrThrow(_cursor, "AppxId");
      final int _cursorIndexOfSysId = CursorUtil.getColumnIndexOrThrow(_cursor, "SysId");
      final int _cursorIndexOfFormId = CursorUtil.getColumnIndexOrThrow(_cursor, "FormId");
      final int _cursorIndexOfSubFormId = CursorUtil.getColumnIndexOrThrow(_cursor, "SubFormId");
      final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "ObjectId");
      final int _cursorIndexOfObjectFPId = CursorUtil.getColumnIndexOrThrow(_cursor, "ObjectFPId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "ImageId");
      final int _cursorIndexOfImageGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "ImageGuid");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "FileName");
      final int _cursorIndexOfExt = CursorUtil.getColumnIndexOrThrow(_cursor, "Ext");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "Title");
      final int _cursorIndexOfIDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "IDesc");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "UserId");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "UserName");
      final int _cursorIndexOfAuthorizedViewUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "AuthorizedViewUserId");
      final int _cursorIndexOfOldAppendixNo = CursorUtil.getColumnIndexOrThrow(_cursor, "OldAppendixNo");
      final int _cursorIndexOfIDate = CursorUtil.getColumnIndexOrThrow(_cursor, "IDate");
      final int _cursorIndexOfITime = CursorUtil.getColumnIndexOrThrow(_cursor, "ITime");
      // The list is presized to the cursor's row count. An empty table yields an empty list, never
      // null.
      final List<BinAppendix> _result = new ArrayList<BinAppendix>(_cursor.getCount());
      // Each row becomes a fresh BinAppendix filled through its setters, one column at a time.
      while(_cursor.moveToNext()) {
        final BinAppendix _item;
        _item = new BinAppendix();
        final int _tmpAppxId;
        _tmpAppxId = _cursor.getInt(_cursorIndexOfAppxId);
        _item.setAppxId(_tmpAppxId);
        final int _tmpSysId;
        _tmpSysId = _cursor.getInt(_cursorIndexOfSysId);
        _item.setSysId(_tmpSysId);
        final int _tmpFormId;
        _tmpFormId = _cursor.getInt(_cursorIndexOfFormId);
        _item.setFormId(_tmpFormId);
        final int _tmpSubFormId;
        _tmpSubFormId = _cursor.getInt(_cursorIndexOfSubFormId);
        _item.setSubFormId(_tmpSubFormId);
        final int _tmpObjectId;
        _tmpObjectId = _cursor.getInt(_cursorIndexOfObjectId);
        _item.setObjectId(_tmpObjectId);
        final int _tmpObjectFPId;
        _tmpObjectFPId = _cursor.getInt(_cursorIndexOfObjectFPId);
        _item.setObjectFPId(_tmpObjectFPId);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpImageId;
        _tmpImageId = _cursor.getInt(_cursorIndexOfImageId);
        _item.setImageId(_tmpImageId);
        final String _tmpImageGuid;
        _tmpImageGuid = _cursor.getString(_cursorIndexOfImageGuid);
        _item.setImageGuid(_tmpImageGuid);
        final String _tmpFileName;
        _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        _item.setFileName(_tmpFileName);
        final String _tmpExt;
        _tmpExt = _cursor.getString(_cursorIndexOfExt);
        _item.setExt(_tmpExt);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final String _tmpIDesc;
        _tmpIDesc = _cursor.getString(_cursorIndexOfIDesc);
        _item.setIDesc(_tmpIDesc);
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        final String _tmpUserName;
        _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        _item.setUserName(_tmpUserName);
        final int _tmpAuthorizedViewUserId;
        _tmpAuthorizedViewUserId = _cursor.getInt(_cursorIndexOfAuthorizedViewUserId);
        _item.setAuthorizedViewUserId(_tmpAuthorizedViewUserId);
        final int _tmpOldAppendixNo;
        _tmpOldAppendixNo = _cursor.getInt(_cursorIndexOfOldAppendixNo);
        _item.setOldAppendixNo(_tmpOldAppendixNo);
        final String _tmpIDate;
        _tmpIDate = _cursor.getString(_cursorIndexOfIDate);
        _item.setIDate(_tmpIDate);
        final String _tmpITime;
        _tmpITime = _cursor.getString(_cursorIndexOfITime);
        _item.setITime(_tmpITime);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query in finally frees both, even when a column
      // lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public BinAppendix getBinAppendixByMerchId(int merchId) {
    // ObjectId is not necessarily unique. When several rows match, only the first row the cursor
    // returns is mapped, and with no ORDER BY that row is not chosen by any stated rule.
    final String _sql = "SELECT * FROM __BinAppendix__ WHERE ObjectId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, merchId);
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfAppxId = CursorUtil.getColumnIndexOrThrow(_cursor, "AppxId");
      final int _cursorIndexOfSysId = CursorUtil.getColumnIndexOrThrow(_cursor, "SysId");
      final int _cursorIndexOfFormId = CursorUtil.getColumnIndexOrThrow(_cursor, "FormId");
      final int _cursorIndexOfSubFormId = CursorUtil.getColumnIndexOrThrow(_cursor, "SubFormId");
      final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "ObjectId");
      final int _cursorIndexOfObjectFPId = CursorUtil.getColumnIndexOrThrow(_cursor, "ObjectFPId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "ImageId");
      final int _cursorIndexOfImageGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "ImageGuid");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "FileName");
      final int _cursorIndexOfExt = CursorUtil.getColumnIndexOrThrow(_cursor, "Ext");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "Title");
      final int _cursorIndexOfIDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "IDesc");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "UserId");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "UserName");
      final int _cursorIndexOfAuthorizedViewUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "AuthorizedViewUserId");
      final int _cursorIndexOfOldAppendixNo = CursorUtil.getColumnIndexOrThrow(_cursor, "OldAppendixNo");
      final int _cursorIndexOfIDate = CursorUtil.getColumnIndexOrThrow(_cursor, "IDate");
      final int _cursorIndexOfITime = CursorUtil.getColumnIndexOrThrow(_cursor, "ITime");
      final BinAppendix _result;
      // moveToFirst is false when no row matches, which leads to the null branch below.
      if(_cursor.moveToFirst()) {
        _result = new BinAppendix();
        final int _tmpAppxId;
        _tmpAppxId = _cursor.getInt(_cursorIndexOfAppxId);
        _result.setAppxId(_tmpAppxId);
        final int _tmpSysId;
        _tmpSysId = _cursor.getInt(_cursorIndexOfSysId);
        _result.setSysId(_tmpSysId);
        final int _tmpFormId;
        _tmpFormId = _cursor.getInt(_cursorIndexOfFormId);
        _result.setFormId(_tmpFormId);
        final int _tmpSubFormId;
        _tmpSubFormId = _cursor.getInt(_cursorIndexOfSubFormId);
        _result.setSubFormId(_tmpSubFormId);
        final int _tmpObjectId;
        _tmpObjectId = _cursor.getInt(_cursorIndexOfObjectId);
        _result.setObjectId(_tmpObjectId);
        final int _tmpObjectFPId;
        _tmpObjectFPId = _cursor.getInt(_cursorIndexOfObjectFPId);
        _result.setObjectFPId(_tmpObjectFPId);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpImageId;
        _tmpImageId = _cursor.getInt(_cursorIndexOfImageId);
        _result.setImageId(_tmpImageId);
        final String _tmpImageGuid;
        _tmpImageGuid = _cursor.getString(_cursorIndexOfImageGuid);
        _result.setImageGuid(_tmpImageGuid);
        final String _tmpFileName;
        _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        _result.setFileName(_tmpFileName);
        final String _tmpExt;
        _tmpExt = _cursor.getString(_cursorIndexOfExt);
        _result.setExt(_tmpExt);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _result.setTitle(_tmpTitle);
        final String _tmpIDesc;
        _tmpIDesc = _cursor.getString(_cursorIndexOfIDesc);
        _result.setIDesc(_tmpIDesc);
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        _result.setUserId(_tmpUserId);
        final String _tmpUserName;
        _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        _result.setUserName(_tmpUserName);
        final int _tmpAuthorizedViewUserId;
        _tmpAuthorizedViewUserId = _cursor.getInt(_cursorIndexOfAuthorizedViewUserId);
        _result.setAuthorizedViewUserId(_tmpAuthorizedViewUserId);
        final int _tmpOldAppendixNo;
        _tmpOldAppendixNo = _cursor.getInt(_cursorIndexOfOldAppendixNo);
        _result.setOldAppendixNo(_tmpOldAppendixNo);
        final String _tmpIDate;
        _tmpIDate = _cursor.getString(_cursorIndexOfIDate);
        _result.setIDate(_tmpIDate);
        final String _tmpITime;
        _tmpITime = _cursor.getString(_cursorIndexOfITime);
        _result.setITime(_tmpITime);
      } else {
        // Callers must handle null, because a missing ObjectId is reported this way rather than by
        // an exception.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getCountBinAppendix() {
    // COUNT(*) yields exactly one row, 0 for an empty table, so the value is read from column 0 of
    // the first row.
    final String _sql = "SELECT COUNT(*) FROM __BinAppendix__";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        // Fallback used only if the cursor somehow has no row. It gives the same answer as an
        // empty table.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      // Returns the pooled query object once the count has been read, on both the normal and the
      // exception path.
      _statement.release();
    }
  }
}
