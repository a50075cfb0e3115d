package com.misavex.tadbirsoapp.data.model.sub_model;

import com.misavex.tadbirsoapp.data.model.Account;
import com.misavex.tadbirsoapp.data.model.CostCenter;

import java.io.Serializable;

/**
 * The account vector chosen for a document: its account and cost center.
 */
public class ACCVector implements Serializable {

    private Account Account;

    private CostCenter CostCenter;

    public ACCVector() {
    }

    public Account getAccount() {
        return Account;
    }

    public CostCenter getCostCenter() {
        return CostCenter;
    }

    public void setAccount(Account Account) {
        this.Account = Account;
    }

    public void setCostCenter(CostCenter CostCenter) {
        this.CostCenter = CostCenter;
    }
}
