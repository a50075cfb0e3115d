/*
 * Passes the AppExecutors up to LocalDataSource and holds the CustomerAccDao in a final field
 * assigned once; the class declares nothing else.
 */
package com.misavex.tadbirsoapp.data.local.repository;

import com.misavex.tadbirsoapp.data.local.dao.CustomerAccDao;
import com.misavex.tadbirsoapp.util.app.AppExecutors;

/**
 * CustomerAccRepository on the CustomerAccDao.
 */
public class CustomerAccDataSource extends LocalDataSource implements CustomerAccRepository {

    private final CustomerAccDao mCustomerAccDao;

    public CustomerAccDataSource(AppExecutors appExecutors, CustomerAccDao customerAccDao) {
        super(appExecutors);
        mCustomerAccDao = customerAccDao;
    }
}
