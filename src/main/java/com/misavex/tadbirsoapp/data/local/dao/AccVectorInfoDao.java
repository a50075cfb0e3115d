package com.misavex.tadbirsoapp.data.local.dao;

import androidx.paging.DataSource;
import androidx.room.Dao;
import androidx.room.RawQuery;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.misavex.tadbirsoapp.data.model.Account;
import com.misavex.tadbirsoapp.data.model.CostCenter;
import com.misavex.tadbirsoapp.data.model.DetailAcc;
import com.misavex.tadbirsoapp.data.model.Project;
import com.misavex.tadbirsoapp.data.model.sub_model.AccVectorInfo;

/**
 * The account vector chooser's lists: each step's query selects code, accountName and
 * parentAccount from the account tables.
 */
@Dao
public interface AccVectorInfoDao {

    @RawQuery(observedEntities = {Account.class, CostCenter.class, Project.class, DetailAcc.class})
    DataSource.Factory<Integer, AccVectorInfo> getAccVectorInfo(SupportSQLiteQuery sqlQuery);
}
