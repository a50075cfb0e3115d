/*
 * Passes the AppExecutors to LocalDataSource and keeps the AccountDao in a final field; no method
 * is declared besides the constructor.
 */
package com.misavex.tadbirsoapp.data.local.repository;

import com.misavex.tadbirsoapp.data.local.dao.AccountDao;
import com.misavex.tadbirsoapp.util.app.AppExecutors;

/**
 * AccountRepository on the AccountDao.
 */
public class AccountDataSource extends LocalDataSource implements AccountRepository {

    private final AccountDao mAccountDao;

    public AccountDataSource(AppExecutors appExecutors, AccountDao accountDao) {
        super(appExecutors);
        mAccountDao = accountDao;
    }
}
