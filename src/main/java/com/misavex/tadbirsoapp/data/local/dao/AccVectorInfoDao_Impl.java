/*
 * Wraps a caller-built query in a paging factory. Each create() returns a LimitOffsetDataSource
 * that reads the query one page at a time and turns each row into an AccVectorInfo. The query must
 * name its columns code, accountName and parentAccount, because convertRows looks them up by those
 * names.
 */
package com.misavex.tadbirsoapp.data.local.dao;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.room.RoomDatabase;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.misavex.tadbirsoapp.data.model.sub_model.AccVectorInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Room-style implementation of AccVectorInfoDao.
 */
public final class AccVectorInfoDao_Impl implements AccVectorInfoDao {
  private final RoomDatabase __db;

  public AccVectorInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public DataSource.Factory<Integer, AccVectorInfo> getAccVectorInfo(final SupportSQLiteQuery sqlQuery) {
    // The factory makes a new data source on each call, because an invalidated source cannot be
    // reused and the pager asks for a fresh one.
    return new DataSource.Factory<Integer, AccVectorInfo>() {
      @Override
      public LimitOffsetDataSource<AccVectorInfo> create() {
        // A change to any of the account tables invalidates the source and reloads the list.
        return new LimitOffsetDataSource<AccVectorInfo>(__db, sqlQuery, false, "__Account__", "__CostCenter__", "__Project__", "__DetailAcc__") {
          @Override
          protected List<AccVectorInfo> convertRows(Cursor cursor) {
            // getColumnIndexOrThrow throws IllegalArgumentException if the raw query lacks any of
            // the three aliases, even on an empty page.
            final int _cursorIndexOfCode = cursor.getColumnIndexOrThrow("code");
            final int _cursorIndexOfAccountName = cursor.getColumnIndexOrThrow("accountName");
            final int _cursorIndexOfParentAccount = cursor.getColumnIndexOrThrow("parentAccount");
            // Sized to the cursor's row count, which covers only the current page.
            final List<AccVectorInfo> _res = new ArrayList<AccVectorInfo>(cursor.getCount());
            // The cursor starts before the first row, so moveToNext visits every row of the page
            // in query order.
            while (cursor.moveToNext()) {
              final AccVectorInfo _item = new AccVectorInfo();
              _item.setCode(cursor.getString(_cursorIndexOfCode));
              _item.setAccountName(cursor.getString(_cursorIndexOfAccountName));
              _item.setParentAccount(cursor.getString(_cursorIndexOfParentAccount));
              _res.add(_item);
            }
            return _res;
          }
        };
      }
    };
  }
}
