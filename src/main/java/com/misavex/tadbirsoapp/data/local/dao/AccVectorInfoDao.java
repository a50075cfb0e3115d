package com.misavex.tadbirsoapp.data.local.dao;

import androidx.room.Dao;

/**
 * Access to the AccVectorInfo table. The account vector lists are read through AccVsCCDao,
 * AccVsDetailDao, AccVsPrjDao and CostCenterDao, so nothing is read here.
 */
@Dao
public interface AccVectorInfoDao {
}
