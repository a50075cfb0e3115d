/*
 * Runs the two posted-prefactor queries against a RoomDatabase and returns each one as LiveData.
 * Each method binds its arguments into one pooled RoomSQLiteQuery. It then hands the invalidation
 * tracker a Callable that runs that statement, maps every cursor row into a PostedPrefactorInfo
 * and returns the list. The tracker reruns the callable whenever __SPFactor__ or __SPStatus__
 * changes, so the same bound statement serves every reload and is released only in the callable's
 * finalize. The two row-mapping loops are identical; only the SQL and its bindings differ.
 */
package com.misavex.tadbirsoapp.data.local.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.misavex.tadbirsoapp.data.model.sub_model.PostedPrefactorInfo;
import com.misavex.tadbirsoapp.util.converter.timestamp.TimestampConverter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room-style implementation of PostedPrefactorInfoDao.
 */
public final class PostedPrefactorInfoDao_Impl implements PostedPrefactorInfoDao {
  /**
   * Database used by both queries; every callable reads through it and through its invalidation
   * tracker.
   */
  private final RoomDatabase __db;

  public PostedPrefactorInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public LiveData<List<PostedPrefactorInfo>> getAllPostedPrefactorInfo(final int sortType) {
    // When sortType is 6, both CASE keys yield PostedDate and _id, so rows sort ascending. For any
    // other value they yield NULL on every row, which ties all rows and leaves the order to the
    // trailing DESC keys. For example, with rows posted A before B, 6 gives A, B while 3 gives B,
    // A.
    final String _sql = "SELECT sp._id AS SPId, sp.FactorNo AS FactorNo, sp.SPDate AS SPDate, sps.SPReference AS SPReference, sp.CustomerId AS CustomerId, sp.CustomerName AS CustomerName, sp.Total AS Total, sps.Posted AS Posted, sps.PostedDate AS PostDate FROM __SPFactor__ sp INNER JOIN __SPStatus__ sps ON sp._id = sps.SPId WHERE sps.Posted = 1 ORDER BY CASE WHEN ? = 6 THEN sps.PostedDate END ASC, CASE WHEN ? = 6 THEN sp._id END ASC, sps.PostedDate DESC, sp._id DESC";
    // Two slots are needed because the sort-type placeholder appears twice in the ORDER BY.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The same value is bound to both slots. An unbound slot reads as NULL, so its CASE would
    // yield NULL and break the ascending order even for 6.
    _statement.bindLong(_argIndex, sortType);
    _argIndex = 2;
    _statement.bindLong(_argIndex, sortType);
    // The callable reruns on each change to either listed table, and every rerun reuses the
    // statement bound above.
    return __db.getInvalidationTracker().createLiveData(new String[]{"__SPFactor__", "__SPStatus__"}, new Callable<List<PostedPrefactorInfo>>() {
      @Override
      public List<PostedPrefactorInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Columns are found by their AS aliases. Renaming an alias in the SQL without matching
          // these lookups makes them throw here.
          final int _cursorIndexOfSPId = CursorUtil.getColumnIndexOrThrow(_cursor, "SPId");
          final int _cursorIndexOfFactorNo = CursorUtil.getColumnIndexOrThrow(_cursor, "FactorNo");
          final int _cursorIndexOfSPDate = CursorUtil.getColumnIndexOrThrow(_cursor, "SPDate");
          final int _cursorIndexOfSPReference = CursorUtil.getColumnIndexOrThrow(_cursor, "SPReference");
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "CustomerId");
          final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "CustomerName");
          final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "Total");
          final int _cursorIndexOfPosted = CursorUtil.getColumnIndexOrThrow(_cursor, "Posted");
          final int _cursorIndexOfPostDate = CursorUtil.getColumnIndexOrThrow(_cursor, "PostDate");
          // The list is presized to the row count; an empty result gives an empty list, not null.
          final List<PostedPrefactorInfo> _result = new ArrayList<PostedPrefactorInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PostedPrefactorInfo _item;
            _item = new PostedPrefactorInfo();
            final int _tmpSPId;
            _tmpSPId = _cursor.getInt(_cursorIndexOfSPId);
            _item.setSPId(_tmpSPId);
            final int _tmpFactorNo;
            _tmpFactorNo = _cursor.getInt(_cursorIndexOfFactorNo);
            _item.setFactorNo(_tmpFactorNo);
            final Date _tmpSPDate;
            final String _tmp;
            // Dates come back from the cursor as text, and TimestampConverter turns each one into
            // a Date.
            _tmp = _cursor.getString(_cursorIndexOfSPDate);
            _tmpSPDate = TimestampConverter.fromTimestamp(_tmp);
            _item.setSPDate(_tmpSPDate);
            final int _tmpSPReference;
            _tmpSPReference = _cursor.getInt(_cursorIndexOfSPReference);
            _item.setSPReference(_tmpSPReference);
            final int _tmpCustomerId;
            _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
            _item.setCustomerId(_tmpCustomerId);
            final String _tmpCustomerName;
            _tmpCustomerName = _cursor.getString(_cursorIndexOfCustomerName);
            _item.setCustomerName(_tmpCustomerName);
            final double _tmpTotal;
            _tmpTotal = _cursor.getDouble(_cursorIndexOfTotal);
            _item.setTotal(_tmpTotal);
            final boolean _tmpPosted;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfPosted);
            // SQLite has no boolean type, so any non-zero integer reads as true. The WHERE clause
            // admits only Posted = 1, so every row here maps to true.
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
          // The cursor is closed in finally so that a mapping exception does not leak it; the
          // statement stays bound for the next rerun.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Because each rerun reuses the statement, it is released only when the callable itself is
        // garbage-collected.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<PostedPrefactorInfo>> getAllFilteredPostedPrefactorInfo(final String filter) {
    // The filter is used twice, once in each LIKE. SQLite compares the integer CustomerId as text,
    // so a filter of 12 matches ids 12, 512 and 1203.
    final String _sql = "SELECT sp._id AS SPId, sp.FactorNo AS FactorNo, sp.SPDate AS SPDate, sps.SPReference AS SPReference, sp.CustomerId AS CustomerId, sp.CustomerName AS CustomerName, sp.Total AS Total, sps.Posted AS Posted, sps.PostedDate AS PostDate FROM __SPFactor__ sp INNER JOIN __SPStatus__ sps ON sp._id = sps.SPId WHERE sps.Posted = 1 AND (sp.CustomerName LIKE '%' || ? || '%' OR sp.CustomerId LIKE '%' || ? || '%') ORDER BY sps.PostedDate DESC, sp._id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null filter is bound as NULL. Then '%' || NULL || '%' is NULL, both LIKE tests yield NULL,
    // and no row passes.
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
    // This uses the same watched tables and the same row mapping as the unfiltered query.
    return __db.getInvalidationTracker().createLiveData(new String[]{"__SPFactor__", "__SPStatus__"}, new Callable<List<PostedPrefactorInfo>>() {
      @Override
      public List<PostedPrefactorInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfSPId = CursorUtil.getColumnIndexOrThrow(_cursor, "SPId");
          final int _cursorIndexOfFactorNo = CursorUtil.getColumnIndexOrThrow(_cursor, "FactorNo");
          final int _cursorIndexOfSPDate = CursorUtil.getColumnIndexOrThrow(_cursor, "SPDate");
          final int _cursorIndexOfSPReference = CursorUtil.getColumnIndexOrThrow(_cursor, "SPReference");
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "CustomerId");
          final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "CustomerName");
          final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "Total");
          final int _cursorIndexOfPosted = CursorUtil.getColumnIndexOrThrow(_cursor, "Posted");
          final int _cursorIndexOfPostDate = CursorUtil.getColumnIndexOrThrow(_cursor, "PostDate");
          final List<PostedPrefactorInfo> _result = new ArrayList<PostedPrefactorInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PostedPrefactorInfo _item;
            _item = new PostedPrefactorInfo();
            final int _tmpSPId;
            _tmpSPId = _cursor.getInt(_cursorIndexOfSPId);
            _item.setSPId(_tmpSPId);
            final int _tmpFactorNo;
            _tmpFactorNo = _cursor.getInt(_cursorIndexOfFactorNo);
            _item.setFactorNo(_tmpFactorNo);
            final Date _tmpSPDate;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfSPDate);
            _tmpSPDate = TimestampConverter.fromTimestamp(_tmp);
            _item.setSPDate(_tmpSPDate);
            final int _tmpSPReference;
            _tmpSPReference = _cursor.getInt(_cursorIndexOfSPReference);
            _item.setSPReference(_tmpSPReference);
            final int _tmpCustomerId;
            _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
            _item.setCustomerId(_tmpCustomerId);
            final String _tmpCustomerName;
            _tmpCustomerName = _cursor.getString(_cursorIndexOfCustomerName);
            _item.setCustomerName(_tmpCustomerName);
            final double _tmpTotal;
            _tmpTotal = _cursor.getDouble(_cursorIndexOfTotal);
            _item.setTotal(_tmpTotal);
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
          // Rows arrive newest PostedDate first, with ties broken by the higher _id first.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the filter statement on the same terms as the unfiltered one, once the callable
        // is collected.
        _statement.release();
      }
    });
  }
}
