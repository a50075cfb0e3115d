/*
 * Implements ErrorStatusDao on a RoomDatabase, holding error rows addressed by document Id,
 * DocType and ArticleId, with ArticleId 0 separating the document's own rows from its articles'.
 * Writes (single and batch inserts, two deletes) each run in their own transaction, through a
 * reusable insert adapter or a shared statement acquired and released per call. Reads bind their
 * arguments into a pooled RoomSQLiteQuery, read the cursor, and close the cursor and release the
 * query in a finally block.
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

import com.misavex.tadbirsoapp.data.model.ErrorStatus;

import java.util.ArrayList;
import java.util.List;

/**
 * Room-style implementation of ErrorStatusDao over the __ErrorStatus__ table.
 */
@SuppressWarnings("unchecked")
public final class ErrorStatusDao_Impl implements ErrorStatusDao {
  private final RoomDatabase __db;

  /**
   * Reused for both insert methods; INSERT OR REPLACE makes a row that collides with an existing
   * key replace it.
   */
  private final EntityInsertionAdapter __insertionAdapterOfErrorStatus;

  /**
   * Shared statements are bound afresh on each call and handed back with release, so a call must
   * not keep them.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteErrorStatusById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteErrorStatusByIdAndArticleId;

  public ErrorStatusDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfErrorStatus = new EntityInsertionAdapter<ErrorStatus>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `__ErrorStatus__`(`Id`,`ArticleId`,`ErrorType`,`DocType`,`FPId`) VALUES (?,?,?,?,?)";
      }

      // Binds Id, ArticleId, ErrorType, DocType and FPId to placeholders 1 to 5 in the column
      // order of createQuery.
      @Override
      public void bind(SupportSQLiteStatement stmt, ErrorStatus value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getArticleId());
        stmt.bindLong(3, value.getErrorType());
        stmt.bindLong(4, value.getDocType());
        stmt.bindLong(5, value.getFPId());
      }
    };
    this.__preparedStmtOfDeleteErrorStatusById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM __ErrorStatus__ WHERE Id = ? AND DocType = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteErrorStatusByIdAndArticleId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM __ErrorStatus__ WHERE Id = ? AND ArticleId = ? AND DocType = ?";
        return _query;
      }
    };
  }

  @Override
  public long insertErrorStatus(final ErrorStatus errorStatus) {
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the written row.
      long _result = __insertionAdapterOfErrorStatus.insertAndReturnId(errorStatus);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Long[] insertErrorStatuses(final List<ErrorStatus> errorStatuses) {
    __db.beginTransaction();
    try {
      // Returns one row id per list element, in list order; the whole batch commits or rolls back
      // together.
      Long[] _result = __insertionAdapterOfErrorStatus.insertAndReturnIdsArrayBox(errorStatuses);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Example: with rows (Id 5, DocType 1, ArticleId 0) and (5, 1, 3), a call with (5, 1) removes
   * both and returns 2.
   */
  @Override
  public int deleteErrorStatusById(final int id, final int docType) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteErrorStatusById.acquire();
    __db.beginTransaction();
    try {
      // Argument indexes match the ? order in the statement: 1 is Id, 2 is DocType.
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, id);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, docType);
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // The transaction ends before the statement is released, whether the delete succeeded or
      // threw.
      __db.endTransaction();
      __preparedStmtOfDeleteErrorStatusById.release(_stmt);
    }
  }

  /**
   * Removes only the one article's rows; with articleId 0 it removes the document's own errors and
   * leaves its articles' ones.
   */
  @Override
  public int deleteErrorStatusByIdAndArticleId(final int id, final int articleId, final int docType) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteErrorStatusByIdAndArticleId.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, id);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, articleId);
      _argIndex = 3;
      _stmt.bindLong(_argIndex, docType);
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteErrorStatusByIdAndArticleId.release(_stmt);
    }
  }

  /**
   * With the rows in the delete example, (5, 1) gives 1 here, counting only the ArticleId 0 row.
   */
  @Override
  public int getErrorStatusCountByDocId(final int id, final int docType) {
    final String _sql = "SELECT COUNT(*) FROM __ErrorStatus__ WHERE Id = ? AND DocType = ? AND ArticleId = 0";
    // The 2 is the number of arguments the query will hold.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, docType);
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      // COUNT(*) always yields one row; the 0 fallback only covers a cursor with none.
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

  /**
   * With the same rows, (5, 1) gives 1 here, counting the ArticleId 3 row; the two counts add up
   * to all of the document's rows.
   */
  @Override
  public int getErrorStatusCountByDocArticleId(final int id, final int docType) {
    final String _sql = "SELECT COUNT(*) FROM __ErrorStatus__ WHERE Id = ? AND DocType = ? AND ArticleId <> 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, docType);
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
  public List<ErrorStatus> getErrorStatusDocArticleId(final int id, final int docType) {
    final String _sql = "SELECT * FROM __ErrorStatus__ WHERE Id = ? AND DocType = ? AND ArticleId <> 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, docType);
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Columns are looked up by name once before the loop; a missing column throws instead of
      // yielding wrong fields.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfArticleId = CursorUtil.getColumnIndexOrThrow(_cursor, "ArticleId");
      final int _cursorIndexOfErrorType = CursorUtil.getColumnIndexOrThrow(_cursor, "ErrorType");
      final int _cursorIndexOfDocType = CursorUtil.getColumnIndexOrThrow(_cursor, "DocType");
      final int _cursorIndexOfFPId = CursorUtil.getColumnIndexOrThrow(_cursor, "FPId");
      // The list is sized from the row count; an empty result gives an empty list, never null.
      final List<ErrorStatus> _result = new ArrayList<ErrorStatus>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ErrorStatus _item;
        // Each row becomes a new ErrorStatus filled through its setters, so no item is shared
        // between rows.
        _item = new ErrorStatus();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpArticleId;
        _tmpArticleId = _cursor.getInt(_cursorIndexOfArticleId);
        _item.setArticleId(_tmpArticleId);
        final int _tmpErrorType;
        _tmpErrorType = _cursor.getInt(_cursorIndexOfErrorType);
        _item.setErrorType(_tmpErrorType);
        final int _tmpDocType;
        _tmpDocType = _cursor.getInt(_cursorIndexOfDocType);
        _item.setDocType(_tmpDocType);
        final int _tmpFPId;
        _tmpFPId = _cursor.getInt(_cursorIndexOfFPId);
        _item.setFPId(_tmpFPId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query happen even when reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
