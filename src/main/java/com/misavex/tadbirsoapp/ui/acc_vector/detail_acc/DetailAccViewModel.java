package com.misavex.tadbirsoapp.ui.acc_vector.detail_acc;

import com.misavex.tadbirsoapp.BaseViewModel;
import com.misavex.tadbirsoapp.ui.acc_vector.base.ACCViewModel;

/**
 * The detail accounts: all of them, or under the ACCOUNT root those the account needs.
 */
public class DetailAccViewModel extends ACCViewModel
        implements BaseViewModel<DetailAccContract.View, DetailAccContract.Presenter> {

    @Override
    protected String getListSql(boolean byAccount) {
        return byAccount
                ? "SELECT T1||' '||T2||' '||T3||' '||T4 AS code, Name AS accountName, DetId AS parentAccount FROM __AccVsDetail__ ad INNER JOIN __DetailAcc__ facc ON (ad.DetId = facc._id AND ad.FPId = facc.FPId ) WHERE Necessary <> 0 AND FullId = ?"
                : "SELECT T1||' '||T2||' '||T3||' '||T4 AS code, Name AS accountName, _id AS parentAccount FROM __DetailAcc__";
    }

    @Override
    public void setView(DetailAccContract.View view) {
        setACCView(view);
    }

    @Override
    public void setPresenter(DetailAccContract.Presenter presenter) {
        // The list needs nothing from the presenter.
    }
}
