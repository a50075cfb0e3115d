package com.misavex.tadbirsoapp.ui.acc_vector.cost_center;

import com.misavex.tadbirsoapp.BaseViewModel;
import com.misavex.tadbirsoapp.ui.acc_vector.base.ACCViewModel;

/**
 * The cost centers: all of them, or under the ACCOUNT root those the account may be used with.
 */
public class CostCenterViewModel extends ACCViewModel
        implements BaseViewModel<CostCenterContract.View, CostCenterContract.Presenter> {

    @Override
    protected String getListSql(boolean byAccount) {
        return byAccount
                ? "SELECT CCCode AS code, Name AS accountName, _id AS parentAccount FROM __CostCenter__ INNER JOIN __AccVsCC__ ON ( [__CostCenter__]._id = [__AccVsCC__].CCId AND [__CostCenter__].FPId = [__AccVsCC__].FPId ) WHERE FullId = ?"
                : "SELECT CCCode AS code, Name AS accountName, _id AS parentAccount FROM __CostCenter__";
    }

    @Override
    public void setView(CostCenterContract.View view) {
        setACCView(view);
    }

    @Override
    public void setPresenter(CostCenterContract.Presenter presenter) {
        // The list needs nothing from the presenter.
    }
}
