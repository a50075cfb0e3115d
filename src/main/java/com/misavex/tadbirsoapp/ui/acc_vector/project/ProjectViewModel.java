package com.misavex.tadbirsoapp.ui.acc_vector.project;

import com.misavex.tadbirsoapp.BaseViewModel;
import com.misavex.tadbirsoapp.ui.acc_vector.base.ACCViewModel;

/**
 * The projects: all of them, or under the ACCOUNT root those the account may be used with.
 */
public class ProjectViewModel extends ACCViewModel
        implements BaseViewModel<ProjectContract.View, ProjectContract.Presenter> {

    @Override
    protected String getListSql(boolean byAccount) {
        return byAccount
                ? "SELECT PCode AS code, Name AS accountName, _id AS parentAccount FROM __Project__ INNER JOIN __AccVsPrj__ ON ( [__Project__]._id = [__AccVsPrj__].PrjId AND [__Project__].FPId = [__AccVsPrj__].FPId ) WHERE FullId = ?"
                : "SELECT PCode AS code, Name AS accountName, _id AS parentAccount FROM __Project__";
    }

    @Override
    public void setView(ProjectContract.View view) {
        setACCView(view);
    }

    @Override
    public void setPresenter(ProjectContract.Presenter presenter) {
        // The list needs nothing from the presenter.
    }
}
