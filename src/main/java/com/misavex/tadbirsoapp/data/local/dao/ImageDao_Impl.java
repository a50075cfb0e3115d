/*
 * Implements ImageDao on a RoomDatabase for image rows that carry image data, a thumbnail, and the
 * ObjectId and ObjectFPId of the item they belong to. Writes go through one reusable INSERT OR
 * REPLACE adapter or a shared delete statement, each inside its own transaction; the reactive
 * insert defers its transaction until subscription. Reads acquire a pooled RoomSQLiteQuery, copy
 * the cursor into an array or list, and close the cursor and release the query in a finally block;
 * the two per-item string reads share one helper.
 */
package com.misavex.tadbirsoapp.data.local.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.misavex.tadbirsoapp.data.model.Image;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room-style implementation of ImageDao over the __Image__ table.
 */
@SuppressWarnings("unchecked")
public final class ImageDao_Impl implements ImageDao {
  private final RoomDatabase __db;

  /**
   * Shared by all three insert methods; an image whose _id already exists is replaced.
   */
  private final EntityInsertionAdapter __insertionAdapterOfImage;

  /**
   * Acquired and released around each call to deleteAllImage.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllImage;

  public ImageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfImage = new EntityInsertionAdapter<Image>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `__Image__`(`_id`,`ImageData`,`FileName`,`Ext`,`FileSize`,`MCheckSum`,`ImageGuid`,`WsId`,`SysId`,`FormId`,`SubFormId`,`ObjectId`,`ObjectFPId`,`Thumbnail`,`UserId`,`UserName`,`IDate`,`ITime`,`IDesc`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds 19 fields to the placeholders in createQuery's column order; absent strings go in as
      // SQL NULL.
      @Override
      public void bind(SupportSQLiteStatement stmt, Image value) {
        stmt.bindLong(1, value.getId());
        if (value.getImageData() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getImageData());
        }
        if (value.getFileName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFileName());
        }
        if (value.getExt() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getExt());
        }
        stmt.bindLong(5, value.getFileSize());
        if (value.getMCheckSum() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMCheckSum());
        }
        if (value.getImageGuid() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getImageGuid());
        }
        stmt.bindLong(8, value.getWsId());
        stmt.bindLong(9, value.getSysId());
        stmt.bindLong(10, value.getFormId());
        stmt.bindLong(11, value.getSubFormId());
        stmt.bindLong(12, value.getObjectId());
        stmt.bindLong(13, value.getObjectFPId());
        if (value.getThumbnail() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getThumbnail());
        }
        stmt.bindLong(15, value.getUserId());
        if (value.getUserName() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getUserName());
        }
        if (value.getIDate() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getIDate());
        }
        if (value.getITime() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getITime());
        }
        if (value.getIDesc() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getIDesc());
        }
      }
    };
    this.__preparedStmtOfDeleteAllImage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM __Image__";
        return _query;
      }
    };
  }

  @Override
  public long insertImage(final Image image) {
    __db.beginTransaction();
    try {
      // Returns the row id of the written image.
      long _result = __insertionAdapterOfImage.insertAndReturnId(image);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Long[] insertImages(final List<Image> images) {
    __db.beginTransaction();
    try {
      // One row id per image, in list order; all rows commit or roll back together.
      Long[] _result = __insertionAdapterOfImage.insertAndReturnIdsArrayBox(images);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public CompletableSource insertRXImages(final List<Image> images) {
    // Nothing is inserted until subscription, and each subscription inserts the list again.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfImage.insert(images);
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
        }
        return null;
      }
    });
  }

  @Override
  public int deleteAllImage() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllImage.acquire();
    __db.beginTransaction();
    try {
      // Returns how many images were removed.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // The transaction ends first, then the statement is handed back for reuse, even on failure.
      __db.endTransaction();
      __preparedStmtOfDeleteAllImage.release(_stmt);
    }
  }

  @Override
  public int getCountImage() {
    final String _sql = "SELECT COUNT(*) FROM __Image__";
    // The query has no arguments, so the pooled query is acquired with 0 slots.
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
  public int[] getAllObjectId() {
    // Example: ObjectId values 4, 4 and 6 give a two-element array holding 4 and 6; SQL sets no
    // order without ORDER BY.
    final String _sql = "SELECT DISTINCT ObjectId FROM __Image__";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // The array is sized from the cursor's row count and filled in row order, so its length
      // equals the number of distinct ids.
      final int[] _result = new int[_cursor.getCount()];
      int _i = 0;
      while(_cursor.moveToNext()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result[_i] = _tmp;
        _i ++;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int[] getImageIds(int objectId, int fpId) {
    // Example: images with _id 7, 3 and 9 for ObjectId 12 and ObjectFPId 2 give [3, 7, 9] for (12,
    // 2); images of item 12 in other periods are left out.
    final String _sql = "SELECT _id FROM __Image__ WHERE ObjectId = ? AND ObjectFPId = ? ORDER BY _id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, objectId);
    _statement.bindLong(2, fpId);
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // An item with no images in that period yields an empty array, not null.
      final int[] _result = new int[_cursor.getCount()];
      int _i = 0;
      while(_cursor.moveToNext()) {
        _result[_i] = _cursor.getInt(0);
        _i ++;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> getThumbnailsByObjectId(final int objectId) {
    // Unlike getImageIds, this read and getImageDataByObjectId do not filter on ObjectFPId, so
    // they return images from every fiscal period.
    return __queryStrings("SELECT Thumbnail FROM __Image__ WHERE ObjectId = ?", objectId);
  }

  @Override
  public List<String> getImageDataByObjectId(final int objectId) {
    return __queryStrings("SELECT ImageData FROM __Image__ WHERE ObjectId = ?", objectId);
  }

  /**
   * Runs a one-argument query that selects a single text column and returns one entry per row in
   * cursor order; both callers pass SQL whose only ? is ObjectId.
   */
  private List<String> __queryStrings(final String _sql, final int objectId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, objectId);
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        // Reads column 0, the only column each caller selects.
        _result.add(_cursor.getString(0));
      }
      return _result;
    } finally {
      // Runs even when reading throws, so the cursor is closed and the query returned to the pool
      // on every path.
      _cursor.close();
      _statement.release();
    }
  }
}
