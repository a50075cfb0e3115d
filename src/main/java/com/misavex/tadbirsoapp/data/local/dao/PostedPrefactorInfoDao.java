package com.misavex.tadbirsoapp.data.local.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;

import com.misavex.tadbirsoapp.data.model.sub_model.PostedPrefactorInfo;

import java.util.List;

/**
 * The posted prefactors, read from __SPFactor__ joined with __SPStatus__. The lists are LiveData
 * that load again whenever either table changes.
 */
@Dao
public interface PostedPrefactorInfoDao {

    /**
     * Every posted prefactor by post date: oldest first for SortType.ASCENDING (6), newest first
     * for any other sort type.
     */
    @Query("SELECT sp._id AS SPId, sp.FactorNo AS FactorNo, sp.SPDate AS SPDate, sps.SPReference AS SPReference, sp.CustomerId AS CustomerId, sp.CustomerName AS CustomerName, sp.Total AS Total, sps.Posted AS Posted, sps.PostedDate AS PostDate FROM __SPFactor__ sp INNER JOIN __SPStatus__ sps ON sp._id = sps.SPId WHERE sps.Posted = 1 ORDER BY CASE WHEN :sortType = 6 THEN sps.PostedDate END ASC, CASE WHEN :sortType = 6 THEN sp._id END ASC, sps.PostedDate DESC, sp._id DESC")
    LiveData<List<PostedPrefactorInfo>> getAllPostedPrefactorInfo(int sortType);

    /**
     * The posted prefactors whose customer name or customer code contains the filter, newest first.
     * A null filter matches nothing.
     */
    @Query("SELECT sp._id AS SPId, sp.FactorNo AS FactorNo, sp.SPDate AS SPDate, sps.SPReference AS SPReference, sp.CustomerId AS CustomerId, sp.CustomerName AS CustomerName, sp.Total AS Total, sps.Posted AS Posted, sps.PostedDate AS PostDate FROM __SPFactor__ sp INNER JOIN __SPStatus__ sps ON sp._id = sps.SPId WHERE sps.Posted = 1 AND (sp.CustomerName LIKE '%' || :filter || '%' OR sp.CustomerId LIKE '%' || :filter || '%') ORDER BY sps.PostedDate DESC, sp._id DESC")
    LiveData<List<PostedPrefactorInfo>> getAllFilteredPostedPrefactorInfo(String filter);
}
