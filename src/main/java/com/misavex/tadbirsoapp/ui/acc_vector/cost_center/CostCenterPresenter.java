/*
 * Presenter of the cost center step. It registers itself with the view and counts the chosen
 * account's cost centers to decide whether the step is shown or skipped. When a row is picked, it
 * turns that row into the vector's CostCenter and then asks the view to move on.
 */
package com.misavex.tadbirsoapp.ui.acc_vector.cost_center;

import androidx.annotation.NonNull;

import com.misavex.tadbirsoapp.data.model.CostCenter;
import com.misavex.tadbirsoapp.data.model.sub_model.AccVectorInfo;
import com.misavex.tadbirsoapp.ui.acc_vector.base.ACCPresenter;

/**
 * Presenter of the cost center step.
 */
public class CostCenterPresenter extends ACCPresenter implements CostCenterContract.Presenter {

    private final CostCenterContract.View mView;

    private CostCenterPresenter(@NonNull CostCenterContract.View view) {
        super(view);
        mView = view;
        mView.setPresenter(this);
    }

    static CostCenterContract.Presenter create(@NonNull CostCenterContract.View view) {
        return new CostCenterPresenter(view);
    }

    @Override
    public void prepareListData() {
        // The count runs through costCenterDao on the disk executor in
        // ACCPresenter.prepareListData; a count of zero makes the view skip the step.
        prepareListData(accountFullId -> getDBComponent().costCenterDao().getCountCostCenterByFullId(accountFullId));
    }

    @Override
    public void setCostCenter(AccVectorInfo item) {
        // The list query gives the cost center's _id as parentAccount.
        CostCenter costCenter = new CostCenter();
        // parentAccount and code must be plain decimal integers, since Integer.parseInt rejects
        // anything else; for example, a parentAccount of "12" gives id 12.
        costCenter.setId(Integer.parseInt(item.getParentAccount()));
        costCenter.setCCCode(Integer.parseInt(item.getCode()));
        costCenter.setName(item.getAccountName());
        // The cost center is stored before nextStep, so the vector already holds it when the next
        // step opens.
        mView.setCostCenter(costCenter);
        mView.nextStep(item);
    }
}
