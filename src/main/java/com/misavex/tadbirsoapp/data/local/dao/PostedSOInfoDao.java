package com.misavex.tadbirsoapp.data.local.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;

import com.misavex.tadbirsoapp.data.model.sub_model.PostedSOInfo;

import java.util.List;

/**
 * The posted sales orders, read from __SalesOrder__ joined with __SOStatus__. The lists are
 * LiveData that load again whenever either table changes.
 */
@Dao
public interface PostedSOInfoDao {

    /**
     * Every posted order by post date: oldest first for SortType.ASCENDING (6), newest first for
     * any other sort type.
     */
    @Query("SELECT so._id AS SOId, so.SONo AS SONo, so.SODate AS SODate, so.SOReference AS SOReference, so.CustomerId AS CustomerId, so.CustomerName AS CustomerName, sos.Posted AS Posted, sos.PostedDate AS PostDate FROM __SalesOrder__ so INNER JOIN __SOStatus__ sos ON so._id = sos.SOId WHERE sos.Posted = 1 ORDER BY CASE WHEN :sortType = 6 THEN sos.PostedDate END ASC, CASE WHEN :sortType = 6 THEN so._id END ASC, sos.PostedDate DESC, so._id DESC")
    LiveData<List<PostedSOInfo>> getAllPostedSOInfo(int sortType);

    /**
     * The posted orders whose customer name or customer code contains the filter, newest first. A
     * null filter matches nothing.
     */
    @Query("SELECT so._id AS SOId, so.SONo AS SONo, so.SODate AS SODate, so.SOReference AS SOReference, so.CustomerId AS CustomerId, so.CustomerName AS CustomerName, sos.Posted AS Posted, sos.PostedDate AS PostDate FROM __SalesOrder__ so INNER JOIN __SOStatus__ sos ON so._id = sos.SOId WHERE sos.Posted = 1 AND (so.CustomerName LIKE '%' || :filter || '%' OR so.CustomerId LIKE '%' || :filter || '%') ORDER BY sos.PostedDate DESC, so._id DESC")
    LiveData<List<PostedSOInfo>> getAllFilteredPostedSOInfo(String filter);
}
