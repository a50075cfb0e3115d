/*
 * Stores UserServiceLogin objects as rows of the __UserServiceLogin__ table in a Room database and
 * reads them back. The constructor builds reusable statement helpers once. Each write method then
 * runs in its own transaction, which commits only if the statement returns without throwing and is
 * always ended in a finally block. Inserts and updates bind the fifteen entity fields in one fixed
 * column order, and both read methods copy the same fifteen columns back into new objects by
 * column name. Shared statements, pooled queries and cursors are released in finally blocks, so a
 * failure does not leak them.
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

import com.misavex.tadbirsoapp.data.model.UserServiceLogin;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class UserServiceLoginDao_Impl implements UserServiceLoginDao {
  /**
   * The database that every adapter and query here runs against; it also opens, marks and ends
   * each transaction.
   */
  private final RoomDatabase __db;

  /**
   * Insert helper whose SQL uses OR REPLACE, so inserting a row whose key clashes with an existing
   * row overwrites that row instead of failing.
   */
  private final EntityInsertionAdapter __insertionAdapterOfUserServiceLogin;

  /**
   * Delete helper that matches rows by _id only; the other fields of the object passed in play no
   * part.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfUserServiceLogin;

  /**
   * Update helper that rewrites all fifteen columns of the row whose _id equals the object's id.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfUserServiceLogin;

  /**
   * Room compiles these statements once and hands them out through acquire and release, so every
   * acquire below is paired with a release in a finally block.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllUserServiceLogin;

  private final SharedSQLiteStatement __preparedStmtOfDeleteUserServiceLoginById;

  public UserServiceLoginDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserServiceLogin = new EntityInsertionAdapter<UserServiceLogin>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a bound id of 0 into NULL (id 0 is stored as NULL, id 7 stays 7); for an
        // integer primary key, SQLite then assigns a fresh rowid. The column order here must match
        // the bind indexes below.
        return "INSERT OR REPLACE INTO `__UserServiceLogin__`(`_id`,`ugId`,`logonName`,`realName`,`svcPassword`,`email`,`serviceAccess`,`checkSum`,`lastWokspaceType`,`lastWokspace`,`lastFPId`,`imageId`,`imageGuid`,`webSkin`,`groupId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserServiceLogin value) {
        // Indexes are 1-based and follow the column list in createQuery; index 1 is the id that
        // nullif may turn into NULL.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getUgId());
        // Each String field is bound with bindNull when it is null, because bindString rejects
        // null; the same pattern repeats for every String column.
        if (value.getLogonName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLogonName());
        }
        if (value.getRealName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRealName());
        }
        if (value.getSvcPassword() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSvcPassword());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEmail());
        }
        // Numeric fields are bound directly with no null branch, so whatever the getter returns,
        // including 0, is stored as is.
        stmt.bindLong(7, value.getServiceAccess());
        if (value.getCheckSum() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCheckSum());
        }
        stmt.bindLong(9, value.getLastWokspaceType());
        if (value.getLastWokspace() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLastWokspace());
        }
        stmt.bindLong(11, value.getLastFPId());
        stmt.bindLong(12, value.getImageId());
        if (value.getImageGuid() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getImageGuid());
        }
        if (value.getWebSkin() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getWebSkin());
        }
        stmt.bindLong(15, value.getGroupId());
      }
    };
    this.__deletionAdapterOfUserServiceLogin = new EntityDeletionOrUpdateAdapter<UserServiceLogin>(__db) {
      @Override
      public String createQuery() {
        // The only placeholder is the key, so deleting with a stale object still removes the row
        // with that id.
        return "DELETE FROM `__UserServiceLogin__` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserServiceLogin value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfUserServiceLogin = new EntityDeletionOrUpdateAdapter<UserServiceLogin>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that if the new values collide with a unique constraint on another row,
        // that other row is deleted. The WHERE placeholder is parameter sixteen.
        return "UPDATE OR REPLACE `__UserServiceLogin__` SET `_id` = ?,`ugId` = ?,`logonName` = ?,`realName` = ?,`svcPassword` = ?,`email` = ?,`serviceAccess` = ?,`checkSum` = ?,`lastWokspaceType` = ?,`lastWokspace` = ?,`lastFPId` = ?,`imageId` = ?,`imageGuid` = ?,`webSkin` = ?,`groupId` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserServiceLogin value) {
        // Parameter 1 sets _id to the object's own id and parameter 16 selects the row by the same
        // id, so an update never moves a row to a different key.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getUgId());
        if (value.getLogonName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLogonName());
        }
        if (value.getRealName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRealName());
        }
        if (value.getSvcPassword() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSvcPassword());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEmail());
        }
        stmt.bindLong(7, value.getServiceAccess());
        if (value.getCheckSum() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCheckSum());
        }
        stmt.bindLong(9, value.getLastWokspaceType());
        if (value.getLastWokspace() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLastWokspace());
        }
        stmt.bindLong(11, value.getLastFPId());
        stmt.bindLong(12, value.getImageId());
        if (value.getImageGuid() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getImageGuid());
        }
        if (value.getWebSkin() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getWebSkin());
        }
        stmt.bindLong(15, value.getGroupId());
        // Same id as parameter 1; this fills the WHERE clause.
        stmt.bindLong(16, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAllUserServiceLogin = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so this empties the whole table.
        final String _query = "DELETE FROM __UserServiceLogin__";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteUserServiceLoginById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // One placeholder, bound per call in deleteUserServiceLoginById.
        final String _query = "DELETE FROM __UserServiceLogin__ WHERE _id = ?";
        return _query;
      }
    };
  }

  @Override
  public long insertUserServiceLogin(final UserServiceLogin userServiceLogin) {
    // The insert is wrapped in a transaction so that the insert and its result id form one unit;
    // endTransaction rolls back if setTransactionSuccessful was not reached.
    __db.beginTransaction();
    try {
      // Returns the rowid SQLite reports for the new or replacing row.
      long _result = __insertionAdapterOfUserServiceLogin.insertAndReturnId(userServiceLogin);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Long[] insertUserServiceLogins(final List<UserServiceLogin> userServiceLogins) {
    __db.beginTransaction();
    try {
      // All elements are inserted inside this one transaction, so an exception on any element also
      // rolls back the earlier ones. The array holds one id per list element, in list order, and
      // an empty list gives an empty array.
      Long[] _result = __insertionAdapterOfUserServiceLogin.insertAndReturnIdsArrayBox(userServiceLogins);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteUserServiceLogins(final UserServiceLogin... userServiceLogin) {
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple runs the delete once per object and sums the rows removed. For example,
      // three objects of which two exist give 2, and an empty argument list gives 0.
      int _result = __deletionAdapterOfUserServiceLogin.handleMultiple(userServiceLogin);
      _total +=_result;
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateUserServiceLogins(final UserServiceLogin userServiceLogin) {
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the number of rows whose _id matched, so an object with no stored row gives
      // 0 and changes nothing.
      int _result = __updateAdapterOfUserServiceLogin.handle(userServiceLogin);
      _total +=_result;
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateUserServiceLogins(final UserServiceLogin... userServiceLogin) {
    int _total = 0;
    __db.beginTransaction();
    try {
      // Each object is updated in turn inside the same transaction, and the counts are summed; an
      // exception on one object rolls back all of them.
      int _result = __updateAdapterOfUserServiceLogin.handleMultiple(userServiceLogin);
      _total +=_result;
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteAllUserServiceLogin() {
    // The shared statement is acquired before the transaction starts and released only after it
    // ends, so it is returned to Room even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllUserServiceLogin.acquire();
    __db.beginTransaction();
    try {
      // Returns how many rows were deleted; this is 0 on an already empty table.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllUserServiceLogin.release(_stmt);
    }
  }

  @Override
  public int deleteUserServiceLoginById(final int id) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUserServiceLoginById.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // The int id is widened to long for binding and is bound afresh on every call to the shared
      // statement.
      _stmt.bindLong(_argIndex, id);
      // Returns 1 if a row with this id was deleted, 0 if none matched.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteUserServiceLoginById.release(_stmt);
    }
  }

  @Override
  public List<UserServiceLogin> getAllUserServiceLogin() {
    // Reads run without a transaction and load the whole table into memory at once.
    final String _sql = "SELECT * FROM __UserServiceLogin__";
    // Takes a query object from Room's pool; the argument count is 0 because the SQL has no
    // placeholders. It must be released in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false argument asks for the cursor to be returned as is rather than copied first.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are looked up by name once, before the loop. A missing column throws
      // IllegalArgumentException instead of silently reading the wrong column.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfUgId = CursorUtil.getColumnIndexOrThrow(_cursor, "ugId");
      final int _cursorIndexOfLogonName = CursorUtil.getColumnIndexOrThrow(_cursor, "logonName");
      final int _cursorIndexOfRealName = CursorUtil.getColumnIndexOrThrow(_cursor, "realName");
      final int _cursorIndexOfSvcPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "svcPassword");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfServiceAccess = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceAccess");
      final int _cursorIndexOfCheckSum = CursorUtil.getColumnIndexOrThrow(_cursor, "checkSum");
      final int _cursorIndexOfLastWokspaceType = CursorUtil.getColumnIndexOrThrow(_cursor, "lastWokspaceType");
      final int _cursorIndexOfLastWokspace = CursorUtil.getColumnIndexOrThrow(_cursor, "lastWokspace");
      final int _cursorIndexOfLastFPId = CursorUtil.getColumnIndexOrThrow(_cursor, "lastFPId");
      final int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "imageId");
      final int _cursorIndexOfImageGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "imageGuid");
      final int _cursorIndexOfWebSkin = CursorUtil.getColumnIndexOrThrow(_cursor, "webSkin");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      // Capacity is presized from the row count. An empty table yields an empty list, never null.
      final List<UserServiceLogin> _result = new ArrayList<UserServiceLogin>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UserServiceLogin _item;
        _item = new UserServiceLogin();
        final int _tmpId;
        // getInt gives 0 for a NULL column, so NULL numeric values come back as 0, while the
        // getString calls return null for NULL text.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpUgId;
        _tmpUgId = _cursor.getInt(_cursorIndexOfUgId);
        _item.setUgId(_tmpUgId);
        final String _tmpLogonName;
        _tmpLogonName = _cursor.getString(_cursorIndexOfLogonName);
        _item.setLogonName(_tmpLogonName);
        final String _tmpRealName;
        _tmpRealName = _cursor.getString(_cursorIndexOfRealName);
        _item.setRealName(_tmpRealName);
        final String _tmpSvcPassword;
        _tmpSvcPassword = _cursor.getString(_cursorIndexOfSvcPassword);
        _item.setSvcPassword(_tmpSvcPassword);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        _item.setEmail(_tmpEmail);
        final int _tmpServiceAccess;
        _tmpServiceAccess = _cursor.getInt(_cursorIndexOfServiceAccess);
        _item.setServiceAccess(_tmpServiceAccess);
        final String _tmpCheckSum;
        _tmpCheckSum = _cursor.getString(_cursorIndexOfCheckSum);
        _item.setCheckSum(_tmpCheckSum);
        final int _tmpLastWokspaceType;
        _tmpLastWokspaceType = _cursor.getInt(_cursorIndexOfLastWokspaceType);
        _item.setLastWokspaceType(_tmpLastWokspaceType);
        final String _tmpLastWokspace;
        _tmpLastWokspace = _cursor.getString(_cursorIndexOfLastWokspace);
        _item.setLastWokspace(_tmpLastWokspace);
        final int _tmpLastFPId;
        _tmpLastFPId = _cursor.getInt(_cursorIndexOfLastFPId);
        _item.setLastFPId(_tmpLastFPId);
        final int _tmpImageId;
        _tmpImageId = _cursor.getInt(_cursorIndexOfImageId);
        _item.setImageId(_tmpImageId);
        final String _tmpImageGuid;
        _tmpImageGuid = _cursor.getString(_cursorIndexOfImageGuid);
        _item.setImageGuid(_tmpImageGuid);
        final String _tmpWebSkin;
        _tmpWebSkin = _cursor.getString(_cursorIndexOfWebSkin);
        _item.setWebSkin(_tmpWebSkin);
        final int _tmpGroupId;
        _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
        _item.setGroupId(_tmpGroupId);
        // Each row becomes its own new object, so the returned items share no state with one
        // another.
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query is returned to the pool even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public UserServiceLogin getUserServiceLoginById(final int id) {
    // Selects by key using the same column names as the full-table read.
    final String _sql = "SELECT * FROM __UserServiceLogin__ WHERE _id = ?";
    // Room sizes the pooled query for one bound argument, the id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfUgId = CursorUtil.getColumnIndexOrThrow(_cursor, "ugId");
      final int _cursorIndexOfLogonName = CursorUtil.getColumnIndexOrThrow(_cursor, "logonName");
      final int _cursorIndexOfRealName = CursorUtil.getColumnIndexOrThrow(_cursor, "realName");
      final int _cursorIndexOfSvcPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "svcPassword");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfServiceAccess = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceAccess");
      final int _cursorIndexOfCheckSum = CursorUtil.getColumnIndexOrThrow(_cursor, "checkSum");
      final int _cursorIndexOfLastWokspaceType = CursorUtil.getColumnIndexOrThrow(_cursor, "lastWokspaceType");
      final int _cursorIndexOfLastWokspace = CursorUtil.getColumnIndexOrThrow(_cursor, "lastWokspace");
      final int _cursorIndexOfLastFPId = CursorUtil.getColumnIndexOrThrow(_cursor, "lastFPId");
      final int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "imageId");
      final int _cursorIndexOfImageGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "imageGuid");
      final int _cursorIndexOfWebSkin = CursorUtil.getColumnIndexOrThrow(_cursor, "webSkin");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final UserServiceLogin _result;
      // Only the first row is read. If several rows matched, the rest would be ignored.
      if(_cursor.moveToFirst()) {
        _result = new UserServiceLogin();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpUgId;
        _tmpUgId = _cursor.getInt(_cursorIndexOfUgId);
        _result.setUgId(_tmpUgId);
        final String _tmpLogonName;
        _tmpLogonName = _cursor.getString(_cursorIndexOfLogonName);
        _result.setLogonName(_tmpLogonName);
        final String _tmpRealName;
        _tmpRealName = _cursor.getString(_cursorIndexOfRealName);
        _result.setRealName(_tmpRealName);
        final String _tmpSvcPassword;
        _tmpSvcPassword = _cursor.getString(_cursorIndexOfSvcPassword);
        _result.setSvcPassword(_tmpSvcPassword);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        _result.setEmail(_tmpEmail);
        final int _tmpServiceAccess;
        _tmpServiceAccess = _cursor.getInt(_cursorIndexOfServiceAccess);
        _result.setServiceAccess(_tmpServiceAccess);
        final String _tmpCheckSum;
        _tmpCheckSum = _cursor.getString(_cursorIndexOfCheckSum);
        _result.setCheckSum(_tmpCheckSum);
        final int _tmpLastWokspaceType;
        _tmpLastWokspaceType = _cursor.getInt(_cursorIndexOfLastWokspaceType);
        _result.setLastWokspaceType(_tmpLastWokspaceType);
        final String _tmpLastWokspace;
        _tmpLastWokspace = _cursor.getString(_cursorIndexOfLastWokspace);
        _result.setLastWokspace(_tmpLastWokspace);
        final int _tmpLastFPId;
        _tmpLastFPId = _cursor.getInt(_cursorIndexOfLastFPId);
        _result.setLastFPId(_tmpLastFPId);
        final int _tmpImageId;
        _tmpImageId = _cursor.getInt(_cursorIndexOfImageId);
        _result.setImageId(_tmpImageId);
        final String _tmpImageGuid;
        _tmpImageGuid = _cursor.getString(_cursorIndexOfImageGuid);
        _result.setImageGuid(_tmpImageGuid);
        final String _tmpWebSkin;
        _tmpWebSkin = _cursor.getString(_cursorIndexOfWebSkin);
        _result.setWebSkin(_tmpWebSkin);
        final int _tmpGroupId;
        _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
        _result.setGroupId(_tmpGroupId);
      } else {
        // A missing id yields null rather than an exception, so callers must check the result.
        _result = null;
      }
      return _result;
    } finally {
      // Runs on every path, including the null result and any exception while reading columns.
      _cursor.close();
      _statement.release();
    }
  }
}
