/*
 * Turns a picked account row into an Account for the view and then asks the view to move to the
 * next step. The constructor links the presenter to its view through setPresenter, and create is
 * the way other classes build one.
 */
package com.misavex.tadbirsoapp.ui.acc_vector.account;

import androidx.annotation.NonNull;

import com.misavex.tadbirsoapp.data.model.Account;
import com.misavex.tadbirsoapp.data.model.sub_model.AccVectorInfo;
import com.misavex.tadbirsoapp.ui.acc_vector.base.ACCPresenter;

/**
 * Presenter of the account step.
 */
public class AccountPresenter extends ACCPresenter implements AccountContract.Presenter {

    private final AccountContract.View mView;

    private AccountPresenter(@NonNull AccountContract.View view) {
        super(view);
        mView = view;
        mView.setPresenter(this);
    }

    static AccountContract.Presenter create(@NonNull AccountContract.View view) {
        return new AccountPresenter(view);
    }

    @Override
    public void setAccount(AccVectorInfo item) {
        // The list query gives the account's FullId as code and its _id as parentAccount.
        Account account = new Account();
        // parseInt throws NumberFormatException when parentAccount is not a whole number. Example:
        // a row with code "1-02" and parentAccount "12" gives an account with id 12 and FullId
        // "1-02".
        account.setId(Integer.parseInt(item.getParentAccount()));
        account.setFullId(item.getCode());
        account.setName(item.getAccountName());
        // The account is stored before nextStep, so it is in place when the next step reads it.
        mView.setAccount(account);
        mView.nextStep(item);
    }
}
