/*
 * A plain holder of five display strings, with no Room, Gson or Serializable markings, created
 * empty and filled through the setters. Every field starts as null, so anything showing these
 * names must handle one that was never set.
 */
package com.misavex.tadbirsoapp.data.model.sub_model;

/**
 * The names that go with a customer's account vector: account, detail account, cost center and
 * project, and the buyer account text.
 */
public class CustomerAcc {

    private String accountName;

    private String detailAccName;

    private String costCenterName;

    private String projectName;

    /**
     * Set and read on its own, independently of accountName.
     */
    private String buyerAccount;

    public CustomerAcc() {
    }

    public String getAccountName() {
        return accountName;
    }

    public String getDetailAccName() {
        return detailAccName;
    }

    public String getCostCenterName() {
        return costCenterName;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getBuyerAccount() {
        return buyerAccount;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setDetailAccName(String detailAccName) {
        this.detailAccName = detailAccName;
    }

    public void setCostCenterName(String costCenterName) {
        this.costCenterName = costCenterName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public void setBuyerAccount(String buyerAccount) {
        this.buyerAccount = buyerAccount;
    }
}
