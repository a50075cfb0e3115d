/*
 * Gives the AppExecutors to LocalDataSource and keeps the CustomerAndUserDao in a final field
 * assigned once; there is no method besides the constructor.
 */
package com.misavex.tadbirsoapp.data.local.repository;

import com.misavex.tadbirsoapp.data.local.dao.CustomerAndUserDao;
import com.misavex.tadbirsoapp.util.app.AppExecutors;

/**
 * CustomerAndUserRepository on the CustomerAndUserDao.
 */
public class CustomerAndUserDataSource extends LocalDataSource implements CustomerAndUserRepository {

    private final CustomerAndUserDao mCustomerAndUserDao;

    public CustomerAndUserDataSource(AppExecutors appExecutors,
            CustomerAndUserDao customerAndUserDao) {
        super(appExecutors);
        // The DAO is stored as given, with no null check here.
        mCustomerAndUserDao = customerAndUserDao;
    }
}
