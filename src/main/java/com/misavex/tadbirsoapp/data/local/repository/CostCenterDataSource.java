/*
 * Hands the AppExecutors to LocalDataSource and stores the CostCenterDao in a final field set
 * once; only the constructor is declared.
 */
package com.misavex.tadbirsoapp.data.local.repository;

import com.misavex.tadbirsoapp.data.local.dao.CostCenterDao;
import com.misavex.tadbirsoapp.util.app.AppExecutors;

/**
 * CostCenterRepository on the CostCenterDao.
 */
public class CostCenterDataSource extends LocalDataSource implements CostCenterRepository {

    private final CostCenterDao mCostCenterDao;

    public CostCenterDataSource(AppExecutors appExecutors, CostCenterDao costCenterDao) {
        super(appExecutors);
        mCostCenterDao = costCenterDao;
    }
}
