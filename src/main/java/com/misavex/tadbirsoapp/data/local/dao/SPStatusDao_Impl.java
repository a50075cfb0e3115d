/*
 * Implements SPStatusDao by turning SPStatus objects into rows of __SPStatus__ and back. The
 * constructor builds two reusable adapters. One runs INSERT OR REPLACE and the other runs UPDATE
 * OR REPLACE keyed on _id, and both bind the same 22 columns in the same order. Each write method
 * wraps its adapter call in a transaction on the shared RoomDatabase. The lookup runs a
 * three-parameter SELECT and maps the first row field by field. Flags travel as 1 or 0 and dates
 * pass through TimestampConverter as strings, so the bind code, the read code and the column lists
 * must stay in step.
 */
package com.misavex.tadbirsoapp.data.local.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.misavex.tadbirsoapp.data.model.SPStatus;
import com.misavex.tadbirsoapp.util.converter.timestamp.TimestampConverter;

import java.util.Date;
import java.util.List;

/**
 * Room-style implementation of SPStatusDao over the __SPStatus__ table.
 */
@SuppressWarnings("unchecked")
public final class SPStatusDao_Impl implements SPStatusDao {
  /**
   * Database that runs the adapters' statements and the transactions opened by each method; set
   * once in the constructor.
   */
  private final RoomDatabase __db;

  /**
   * Shared by insertSPStatus and insertSPStatuses; its bind order must match the column list in
   * its createQuery.
   */
  private final EntityInsertionAdapter __insertionAdapterOfSPStatus;

  /**
   * Used only by updateSPStatus; it binds 23 parameters: the 22 columns plus the _id for the WHERE
   * clause.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfSPStatus;

  public SPStatusDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSPStatus = new EntityInsertionAdapter<SPStatus>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an SPStatus that has never been saved is not
        // written with 0 as its _id. A non-zero id that already exists makes OR REPLACE overwrite
        // that row instead of failing.
        return "INSERT OR REPLACE INTO `__SPStatus__`(`_id`,`SPId`,`FactorNo`,`FactorType`,`SPRefId`,`SPReference`,`FPId`,`UserId`,`Approved`,`ApprovalDate`,`Edited`,`EditedDate`,`Faulted`,`FaultalDate`,`Reservation`,`ReservationDate`,`Retrieved`,`RetrievalDate`,`Posted`,`PostedDate`,`PostedLatitude`,`PostedLongitude`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SPStatus value) {
        // Positions 1 to 22 follow the column order in createQuery, so moving a column there means
        // renumbering every bind after it.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getSPId());
        stmt.bindLong(3, value.getFactorNo());
        stmt.bindLong(4, value.getFactorType());
        stmt.bindLong(5, value.getSPRefId());
        stmt.bindLong(6, value.getSPReference());
        stmt.bindLong(7, value.getFPId());
        stmt.bindLong(8, value.getUserId());
        final int _tmp;
        // Each boolean flag is stored as 1 for true and 0 for false. The read path treats any
        // non-zero value as true.
        _tmp = value.isApproved() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        final String _tmp_1;
        _tmp_1 = TimestampConverter.dateToTimestamp(value.getApprovalDate());
        // When the converter yields null, the column gets SQL NULL instead of a string; the same
        // check guards each of the six date columns.
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_1);
        }
        final int _tmp_2;
        _tmp_2 = value.isEdited() ? 1 : 0;
        stmt.bindLong(11, _tmp_2);
        final String _tmp_3;
        _tmp_3 = TimestampConverter.dateToTimestamp(value.getEditedDate());
        if (_tmp_3 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_3);
        }
        // Faulted is an int on the model, not a flag, so it is bound as is and is not limited to 0
        // and 1.
        stmt.bindLong(13, value.getFaulted());
        final String _tmp_4;
        _tmp_4 = TimestampConverter.dateToTimestamp(value.getFaultalDate());
        if (_tmp_4 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_4);
        }
        final int _tmp_5;
        _tmp_5 = value.isReservation() ? 1 : 0;
        stmt.bindLong(15, _tmp_5);
        final String _tmp_6;
        _tmp_6 = TimestampConverter.dateToTimestamp(value.getReservationDate());
        if (_tmp_6 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_6);
        }
        final int _tmp_7;
        _tmp_7 = value.isRetrieved() ? 1 : 0;
        stmt.bindLong(17, _tmp_7);
        final String _tmp_8;
        _tmp_8 = TimestampConverter.dateToTimestamp(value.getRetrievalDate());
        if (_tmp_8 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_8);
        }
        final int _tmp_9;
        _tmp_9 = value.isPosted() ? 1 : 0;
        stmt.bindLong(19, _tmp_9);
        final String _tmp_10;
        // The model's postDate pairs with the PostedDate column here, and the read path uses the
        // same pairing through setPostDate.
        _tmp_10 = TimestampConverter.dateToTimestamp(value.getPostDate());
        if (_tmp_10 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_10);
        }
        // Coordinates are bound as doubles with no null branch, unlike the date columns.
        stmt.bindDouble(21, value.getPostedLatitude());
        stmt.bindDouble(22, value.getPostedLongitude());
      }
    };
    this.__updateAdapterOfSPStatus = new EntityDeletionOrUpdateAdapter<SPStatus>(__db) {
      @Override
      public String createQuery() {
        // _id appears in both SET and WHERE, so the row is found by the object's id and its key is
        // rewritten to the same value. OR REPLACE makes a unique-constraint clash with another row
        // remove that other row instead of aborting.
        return "UPDATE OR REPLACE `__SPStatus__` SET `_id` = ?,`SPId` = ?,`FactorNo` = ?,`FactorType` = ?,`SPRefId` = ?,`SPReference` = ?,`FPId` = ?,`UserId` = ?,`Approved` = ?,`ApprovalDate` = ?,`Edited` = ?,`EditedDate` = ?,`Faulted` = ?,`FaultalDate` = ?,`Reservation` = ?,`ReservationDate` = ?,`Retrieved` = ?,`RetrievalDate` = ?,`Posted` = ?,`PostedDate` = ?,`PostedLatitude` = ?,`PostedLongitude` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SPStatus value) {
        // These are the same 22 bindings as the insert adapter, in the same order.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getSPId());
        stmt.bindLong(3, value.getFactorNo());
        stmt.bindLong(4, value.getFactorType());
        stmt.bindLong(5, value.getSPRefId());
        stmt.bindLong(6, value.getSPReference());
        stmt.bindLong(7, value.getFPId());
        stmt.bindLong(8, value.getUserId());
        final int _tmp;
        _tmp = value.isApproved() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        final String _tmp_1;
        _tmp_1 = TimestampConverter.dateToTimestamp(value.getApprovalDate());
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_1);
        }
        final int _tmp_2;
        _tmp_2 = value.isEdited() ? 1 : 0;
        stmt.bindLong(11, _tmp_2);
        final String _tmp_3;
        _tmp_3 = TimestampConverter.dateToTimestamp(value.getEditedDate());
        if (_tmp_3 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_3);
        }
        stmt.bindLong(13, value.getFaulted());
        final String _tmp_4;
        _tmp_4 = TimestampConverter.dateToTimestamp(value.getFaultalDate());
        if (_tmp_4 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_4);
        }
        final int _tmp_5;
        _tmp_5 = value.isReservation() ? 1 : 0;
        stmt.bindLong(15, _tmp_5);
        final String _tmp_6;
        _tmp_6 = TimestampConverter.dateToTimestamp(value.getReservationDate());
        if (_tmp_6 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_6);
        }
        final int _tmp_7;
        _tmp_7 = value.isRetrieved() ? 1 : 0;
        stmt.bindLong(17, _tmp_7);
        final String _tmp_8;
        _tmp_8 = TimestampConverter.dateToTimestamp(value.getRetrievalDate());
        if (_tmp_8 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_8);
        }
        final int _tmp_9;
        _tmp_9 = value.isPosted() ? 1 : 0;
        stmt.bindLong(19, _tmp_9);
        final String _tmp_10;
        _tmp_10 = TimestampConverter.dateToTimestamp(value.getPostDate());
        if (_tmp_10 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_10);
        }
        stmt.bindDouble(21, value.getPostedLatitude());
        stmt.bindDouble(22, value.getPostedLongitude());
        // Position 23 fills WHERE `_id` = ?, so an object whose id matches no row changes nothing.
        stmt.bindLong(23, value.getId());
      }
    };
  }

  @Override
  public long insertSPStatus(final SPStatus spStatus) {
    // The transaction makes the write all-or-nothing. If the insert throws,
    // setTransactionSuccessful is skipped and endTransaction rolls the write back.
    __db.beginTransaction();
    try {
      // Returns the row id of the inserted or replacing row.
      long _result = __insertionAdapterOfSPStatus.insertAndReturnId(spStatus);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Long[] insertSPStatuses(final List<SPStatus> spStatuses) {
    __db.beginTransaction();
    try {
      // One transaction covers the whole list, so a failure on any element undoes every row
      // inserted before it. The result holds one id per element, in list order.
      Long[] _result = __insertionAdapterOfSPStatus.insertAndReturnIdsArrayBox(spStatuses);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateSPStatus(final SPStatus spStatus) {
    // Starts at zero, so an update that matches no row returns 0.
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle runs the UPDATE for this object and adds the number of rows it changed.
      _total +=__updateAdapterOfSPStatus.handle(spStatus);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public SPStatus getSPStatusBySPIdAndFPId(final int spId, final int factorType, final int fpId) {
    // This is the interface's query with its named parameters turned into positional ones, bound
    // below in the order spId, factorType, fpId.
    final String _sql = "SELECT * FROM __SPStatus__ WHERE SPId = ? AND FactorType = ? AND FPId = ?";
    // Acquired with room for 3 arguments; the pooled statement is handed back by release() in the
    // finally block, after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, spId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, factorType);
    _argIndex = 3;
    _statement.bindLong(_argIndex, fpId);
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are looked up by name once, before any reading. getColumnIndexOrThrow
      // fails at once if any of the 22 columns is absent, rather than reading a wrong index.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfSPId = CursorUtil.getColumnIndexOrThrow(_cursor, "SPId");
      final int _cursorIndexOfFactorNo = CursorUtil.getColumnIndexOrThrow(_cursor, "FactorNo");
      final int _cursorIndexOfFactorType = CursorUtil.getColumnIndexOrThrow(_cursor, "FactorType");
      final int _cursorIndexOfSPRefId = CursorUtil.getColumnIndexOrThrow(_cursor, "SPRefId");
      final int _cursorIndexOfSPReference = CursorUtil.getColumnIndexOrThrow(_cursor, "SPReference");
      final int _cursorIndexOfFPId = CursorUtil.getColumnIndexOrThrow(_cursor, "FPId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "UserId");
      final int _cursorIndexOfApproved = CursorUtil.getColumnIndexOrThrow(_cursor, "Approved");
      final int _cursorIndexOfApprovalDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ApprovalDate");
      final int _cursorIndexOfEdited = CursorUtil.getColumnIndexOrThrow(_cursor, "Edited");
      final int _cursorIndexOfEditedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "EditedDate");
      final int _cursorIndexOfFaulted = CursorUtil.getColumnIndexOrThrow(_cursor, "Faulted");
      final int _cursorIndexOfFaultalDate = CursorUtil.getColumnIndexOrThrow(_cursor, "FaultalDate");
      final int _cursorIndexOfReservation = CursorUtil.getColumnIndexOrThrow(_cursor, "Reservation");
      final int _cursorIndexOfReservationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ReservationDate");
      final int _cursorIndexOfRetrieved = CursorUtil.getColumnIndexOrThrow(_cursor, "Retrieved");
      final int _cursorIndexOfRetrievalDate = CursorUtil.getColumnIndexOrThrow(_cursor, "RetrievalDate");
      final int _cursorIndexOfPosted = CursorUtil.getColumnIndexOrThrow(_cursor, "Posted");
      final int _cursorIndexOfPostDate = CursorUtil.getColumnIndexOrThrow(_cursor, "PostedDate");
      final int _cursorIndexOfPostedLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "PostedLatitude");
      final int _cursorIndexOfPostedLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "PostedLongitude");
      final SPStatus _result;
      // Only the first matching row is mapped, so if several rows share the same SPId, FactorType
      // and FPId, the others are ignored.
      if(_cursor.moveToFirst()) {
        // Fields are filled through setters, so SPStatus needs a no-argument constructor and a
        // setter for every column.
        _result = new SPStatus();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpSPId;
        _tmpSPId = _cursor.getInt(_cursorIndexOfSPId);
        _result.setSPId(_tmpSPId);
        final int _tmpFactorNo;
        _tmpFactorNo = _cursor.getInt(_cursorIndexOfFactorNo);
        _result.setFactorNo(_tmpFactorNo);
        final int _tmpFactorType;
        _tmpFactorType = _cursor.getInt(_cursorIndexOfFactorType);
        _result.setFactorType(_tmpFactorType);
        final int _tmpSPRefId;
        _tmpSPRefId = _cursor.getInt(_cursorIndexOfSPRefId);
        _result.setSPRefId(_tmpSPRefId);
        final int _tmpSPReference;
        _tmpSPReference = _cursor.getInt(_cursorIndexOfSPReference);
        _result.setSPReference(_tmpSPReference);
        final int _tmpFPId;
        _tmpFPId = _cursor.getInt(_cursorIndexOfFPId);
        _result.setFPId(_tmpFPId);
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        _result.setUserId(_tmpUserId);
        final boolean _tmpApproved;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfApproved);
        // Any non-zero value reads as true: a stored 1 gives true and 0 gives false. The same rule
        // applies to Edited, Reservation, Retrieved and Posted.
        _tmpApproved = _tmp != 0;
        _result.setApproved(_tmpApproved);
        final Date _tmpApprovalDate;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfApprovalDate);
        // The stored string goes back through TimestampConverter.fromTimestamp, the counterpart of
        // the dateToTimestamp call used when binding.
        _tmpApprovalDate = TimestampConverter.fromTimestamp(_tmp_1);
        _result.setApprovalDate(_tmpApprovalDate);
        final boolean _tmpEdited;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfEdited);
        _tmpEdited = _tmp_2 != 0;
        _result.setEdited(_tmpEdited);
        final Date _tmpEditedDate;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfEditedDate);
        _tmpEditedDate = TimestampConverter.fromTimestamp(_tmp_3);
        _result.setEditedDate(_tmpEditedDate);
        final int _tmpFaulted;
        // Faulted is read as a plain int, matching how it is bound, so values other than 0 and 1
        // survive the round trip.
        _tmpFaulted = _cursor.getInt(_cursorIndexOfFaulted);
        _result.setFaulted(_tmpFaulted);
        final Date _tmpFaultalDate;
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfFaultalDate);
        _tmpFaultalDate = TimestampConverter.fromTimestamp(_tmp_4);
        _result.setFaultalDate(_tmpFaultalDate);
        final boolean _tmpReservation;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfReservation);
        _tmpReservation = _tmp_5 != 0;
        _result.setReservation(_tmpReservation);
        final Date _tmpReservationDate;
        final String _tmp_6;
        _tmp_6 = _cursor.getString(_cursorIndexOfReservationDate);
        _tmpReservationDate = TimestampConverter.fromTimestamp(_tmp_6);
        _result.setReservationDate(_tmpReservationDate);
        final boolean _tmpRetrieved;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfRetrieved);
        _tmpRetrieved = _tmp_7 != 0;
        _result.setRetrieved(_tmpRetrieved);
        final Date _tmpRetrievalDate;
        final String _tmp_8;
        _tmp_8 = _cursor.getString(_cursorIndexOfRetrievalDate);
        _tmpRetrievalDate = TimestampConverter.fromTimestamp(_tmp_8);
        _result.setRetrievalDate(_tmpRetrievalDate);
        final boolean _tmpPosted;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfPosted);
        _tmpPosted = _tmp_9 != 0;
        _result.setPosted(_tmpPosted);
        final Date _tmpPostDate;
        final String _tmp_10;
        // The PostedDate column feeds setPostDate, mirroring getPostDate on the write side.
        _tmp_10 = _cursor.getString(_cursorIndexOfPostDate);
        _tmpPostDate = TimestampConverter.fromTimestamp(_tmp_10);
        _result.setPostDate(_tmpPostDate);
        final double _tmpPostedLatitude;
        _tmpPostedLatitude = _cursor.getDouble(_cursorIndexOfPostedLatitude);
        _result.setPostedLatitude(_tmpPostedLatitude);
        final double _tmpPostedLongitude;
        _tmpPostedLongitude = _cursor.getDouble(_cursorIndexOfPostedLongitude);
        _result.setPostedLongitude(_tmpPostedLongitude);
      } else {
        // No row matched, so the caller gets null, not an empty SPStatus.
        _result = null;
      }
      return _result;
    } finally {
      // Runs on every path, including a missing-column exception, so the cursor is closed and the
      // statement released even when mapping fails.
      _cursor.close();
      _statement.release();
    }
  }
}
