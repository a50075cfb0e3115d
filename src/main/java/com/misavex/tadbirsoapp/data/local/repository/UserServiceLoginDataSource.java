/*
 * Holds the login DAO and passes the executors to its parent, but declares no methods, in line
 * with the empty repository interface it implements.
 */
package com.misavex.tadbirsoapp.data.local.repository;

import com.misavex.tadbirsoapp.data.local.dao.UserServiceLoginDao;
import com.misavex.tadbirsoapp.util.app.AppExecutors;

/**
 * UserServiceLoginRepository on the UserServiceLoginDao.
 */
public class UserServiceLoginDataSource extends LocalDataSource implements UserServiceLoginRepository {

    private final UserServiceLoginDao mUserServiceLoginDao;

    public UserServiceLoginDataSource(AppExecutors appExecutors,
            UserServiceLoginDao userServiceLoginDao) {
        super(appExecutors);
        mUserServiceLoginDao = userServiceLoginDao;
    }
}
