/*
 * Answers the two posted-order queries by binding the arguments into one pooled statement per call
 * and giving the database's invalidation tracker a Callable that runs the query and maps each row
 * to a PostedSOInfo. The returned LiveData runs that Callable when it becomes active and again
 * whenever __SalesOrder__ or __SOStatus__ changes, so one bound statement serves every reload.
 * Both methods share the same column list, join and row mapping, and differ only in the WHERE
 * filter and the ORDER BY.
 */
package com.misavex.tadbirsoapp.data.local.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.misavex.tadbirsoapp.data.model.sub_model.PostedSOInfo;
import com.misavex.tadbirsoapp.util.converter.timestamp.TimestampConverter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room-style implementation of PostedSOInfoDao.
 */
public final class PostedSOInfoDao_Impl implements PostedSOInfoDao {
  /**
   * Database that supplies the invalidation tracker and the connection each query runs on.
   */
  private final RoomDatabase __db;

  public PostedSOInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public LiveData<List<PostedSOInfo>> getAllPostedSOInfo(final int sortType) {
    // With sortType 6 the two CASE keys yield PostedDate and _id, so rows come oldest first and
    // the DESC keys only break ties that remain; with any other value, say 1, both CASE keys are
    // NULL on every row and tie, so the DESC keys put the newest first.
    final String _sql = "SELECT so._id AS SOId, so.SONo AS SONo, so.SODate AS SODate, so.SOReference AS SOReference, so.CustomerId AS CustomerId, so.CustomerName AS CustomerName, sos.Posted AS Posted, sos.PostedDate AS PostDate FROM __SalesOrder__ so INNER JOIN __SOStatus__ sos ON so._id = sos.SOId WHERE sos.Posted = 1 ORDER BY CASE WHEN ? = 6 THEN sos.PostedDate END ASC, CASE WHEN ? = 6 THEN so._id END ASC, sos.PostedDate DESC, so._id DESC";
    // Two slots, one for each CASE test of the sort type, and both get the same value.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, sortType);
    _argIndex = 2;
    _statement.bindLong(_argIndex, sortType);
    // Listing both joined tables is what makes a write to either one rerun the query; a table left
    // out here would leave the list stale after changes to it.
    return __db.getInvalidationTracker().createLiveData(new String[]{"__SalesOrder__", "__SOStatus__"}, new Callable<List<PostedSOInfo>>() {
      @Override
      public List<PostedSOInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Indexes are found by the AS aliases in the SELECT, so renaming an alias in the SQL
          // without changing it here makes getColumnIndexOrThrow throw when the query runs.
          final int _cursorIndexOfSOId = CursorUtil.getColumnIndexOrThrow(_cursor, "SOId");
          final int _cursorIndexOfSONo = CursorUtil.getColumnIndexOrThrow(_cursor, "SONo");
          final int _cursorIndexOfSODate = CursorUtil.getColumnIndexOrThrow(_cursor, "SODate");
          final int _cursorIndexOfSOReference = CursorUtil.getColumnIndexOrThrow(_cursor, "SOReference");
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "CustomerId");
          final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "CustomerName");
          final int _cursorIndexOfPosted = CursorUtil.getColumnIndexOrThrow(_cursor, "Posted");
          final int _cursorIndexOfPostDate = CursorUtil.getColumnIndexOrThrow(_cursor, "PostDate");
          // Sized to the row count so the list does not grow while it fills.
          final List<PostedSOInfo> _result = new ArrayList<PostedSOInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PostedSOInfo _item;
            _item = new PostedSOInfo();
            final int _tmpSOId;
            _tmpSOId = _cursor.getInt(_cursorIndexOfSOId);
            _item.setSOId(_tmpSOId);
            final int _tmpSONo;
            _tmpSONo = _cursor.getInt(_cursorIndexOfSONo);
            _item.setSONo(_tmpSONo);
            final Date _tmpSODate;
            final String _tmp;
            // Dates are kept as text and turned into a Date by TimestampConverter.
            _tmp = _cursor.getString(_cursorIndexOfSODate);
            _tmpSODate = TimestampConverter.fromTimestamp(_tmp);
            _item.setSODate(_tmpSODate);
            final int _tmpSOReference;
            _tmpSOReference = _cursor.getInt(_cursorIndexOfSOReference);
            _item.setSOReference(_tmpSOReference);
            final int _tmpCustomerId;
            _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
            _item.setCustomerId(_tmpCustomerId);
            final String _tmpCustomerName;
            _tmpCustomerName = _cursor.getString(_cursorIndexOfCustomerName);
            _item.setCustomerName(_tmpCustomerName);
            final boolean _tmpPosted;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfPosted);
            // Any nonzero value maps to true; the WHERE keeps only Posted = 1, so every item here
            // gets true.
            _tmpPosted = _tmp_1 != 0;
            _item.setPosted(_tmpPosted);
            final Date _tmpPostDate;
            final String _tmp_2;
            // PostDate is the alias given to sos.PostedDate in the SELECT.
            _tmp_2 = _cursor.getString(_cursorIndexOfPostDate);
            _tmpPostDate = TimestampConverter.fromTimestamp(_tmp_2);
            _item.setPostDate(_tmpPostDate);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so a failing conversion does not leak the cursor.
          _cursor.close();
        }
      }

      // The statement is reused on every rerun of call(), so it cannot be released after each
      // query; it goes back to the pool only when this Callable is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<PostedSOInfo>> getAllFilteredPostedSOInfo(final String filter) {
    // Both placeholders stand for the same filter, once for the name test and once for the code
    // test. With filter "12" each pattern is '%12%', matching a customer named "Store 12" or one
    // with code 3120, since LIKE compares the code as text; an empty filter gives '%%' and matches
    // every row whose name or code is not null.
    final String _sql = "SELECT so._id AS SOId, so.SONo AS SONo, so.SODate AS SODate, so.SOReference AS SOReference, so.CustomerId AS CustomerId, so.CustomerName AS CustomerName, sos.Posted AS Posted, sos.PostedDate AS PostDate FROM __SalesOrder__ so INNER JOIN __SOStatus__ sos ON so._id = sos.SOId WHERE sos.Posted = 1 AND (so.CustomerName LIKE '%' || ? || '%' OR so.CustomerId LIKE '%' || ? || '%') ORDER BY sos.PostedDate DESC, so._id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // bindString does not take null, so a null filter goes through bindNull; in SQL '%' || NULL ||
    // '%' is NULL, and LIKE against NULL is never true.
    if (filter == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, filter);
    }
    _argIndex = 2;
    if (filter == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, filter);
    }
    // Observes the same two tables as getAllPostedSOInfo, and the row mapping below is the same as
    // there.
    return __db.getInvalidationTracker().createLiveData(new String[]{"__SalesOrder__", "__SOStatus__"}, new Callable<List<PostedSOInfo>>() {
      @Override
      public List<PostedSOInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfSOId = CursorUtil.getColumnIndexOrThrow(_cursor, "SOId");
          final int _cursorIndexOfSONo = CursorUtil.getColumnIndexOrThrow(_cursor, "SONo");
          final int _cursorIndexOfSODate = CursorUtil.getColumnIndexOrThrow(_cursor, "SODate");
          final int _cursorIndexOfSOReference = CursorUtil.getColumnIndexOrThrow(_cursor, "SOReference");
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "CustomerId");
          final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "CustomerName");
          final int _cursorIndexOfPosted = CursorUtil.getColumnIndexOrThrow(_cursor, "Posted");
          final int _cursorIndexOfPostDate = CursorUtil.getColumnIndexOrThrow(_cursor, "PostDate");
          final List<PostedSOInfo> _result = new ArrayList<PostedSOInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PostedSOInfo _item;
            _item = new PostedSOInfo();
            final int _tmpSOId;
            _tmpSOId = _cursor.getInt(_cursorIndexOfSOId);
            _item.setSOId(_tmpSOId);
            final int _tmpSONo;
            _tmpSONo = _cursor.getInt(_cursorIndexOfSONo);
            _item.setSONo(_tmpSONo);
            final Date _tmpSODate;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfSODate);
            _tmpSODate = TimestampConverter.fromTimestamp(_tmp);
            _item.setSODate(_tmpSODate);
            final int _tmpSOReference;
            _tmpSOReference = _cursor.getInt(_cursorIndexOfSOReference);
            _item.setSOReference(_tmpSOReference);
            final int _tmpCustomerId;
            _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
            _item.setCustomerId(_tmpCustomerId);
            final String _tmpCustomerName;
            _tmpCustomerName = _cursor.getString(_cursorIndexOfCustomerName);
            _item.setCustomerName(_tmpCustomerName);
            final boolean _tmpPosted;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfPosted);
            _tmpPosted = _tmp_1 != 0;
            _item.setPosted(_tmpPosted);
            final Date _tmpPostDate;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfPostDate);
            _tmpPostDate = TimestampConverter.fromTimestamp(_tmp_2);
            _item.setPostDate(_tmpPostDate);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released only when the Callable is collected, since the LiveData may rerun the bound
        // statement at any time.
        _statement.release();
      }
    });
  }
}
