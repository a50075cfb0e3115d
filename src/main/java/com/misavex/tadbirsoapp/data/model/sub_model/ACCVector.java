package com.misavex.tadbirsoapp.data.model.sub_model;

import com.misavex.tadbirsoapp.data.model.Account;
import com.misavex.tadbirsoapp.data.model.CostCenter;
import com.misavex.tadbirsoapp.data.model.DetailAcc;
import com.misavex.tadbirsoapp.data.model.Project;

import java.io.Serializable;

/**
 * The account vector chosen for a document: its account, cost center, project and detail account.
 * A new vector holds empty ones (id and code 0), which stand for "none chosen".
 */
public class ACCVector implements Serializable {

    private Account Account;

    private CostCenter CostCenter;

    private Project Project;

    private DetailAcc DetailAcc;

    public ACCVector() {
        Account = new Account();
        CostCenter = new CostCenter();
        Project = new Project();
        DetailAcc = new DetailAcc();
    }

    public Account getAccount() {
        return Account;
    }

    public CostCenter getCostCenter() {
        return CostCenter;
    }

    public Project getProject() {
        return Project;
    }

    public DetailAcc getDetailAcc() {
        return DetailAcc;
    }

    public void setAccount(Account Account) {
        this.Account = Account;
    }

    public void setCostCenter(CostCenter CostCenter) {
        this.CostCenter = CostCenter;
    }

    public void setProject(Project Project) {
        this.Project = Project;
    }

    public void setDetailAcc(DetailAcc DetailAcc) {
        this.DetailAcc = DetailAcc;
    }
}
