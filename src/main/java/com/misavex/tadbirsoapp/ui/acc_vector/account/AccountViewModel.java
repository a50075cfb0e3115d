/*
 * Lists the accounts from __Account__ for the account step, mapping FullId to code and _id to
 * parentAccount so the rows fit the shared paged query that ACCViewModel filters and sorts.
 */
package com.misavex.tadbirsoapp.ui.acc_vector.account;

import com.misavex.tadbirsoapp.BaseViewModel;
import com.misavex.tadbirsoapp.ui.acc_vector.base.ACCViewModel;

/**
 * All the accounts.
 */
public class AccountViewModel extends ACCViewModel
        implements BaseViewModel<AccountContract.View, AccountContract.Presenter> {

    @Override
    protected boolean isByAccount() {
        // Because this returns false, the query has no '?' for a FullId, and initData passes only
        // the two LIKE arguments.
        return false;
    }

    @Override
    protected String getListSql(boolean byAccount) {
        return "SELECT FullId AS code, Name AS accountName, _id AS parentAccount FROM __Account__";
    }

    @Override
    public void setView(AccountContract.View view) {
        setACCView(view);
    }

    @Override
    public void setPresenter(AccountContract.Presenter presenter) {
        // The list needs nothing from the presenter.
    }
}
