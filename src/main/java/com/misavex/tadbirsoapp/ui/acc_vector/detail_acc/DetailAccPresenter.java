/*
 * Presenter of the detail account step. It registers with the view and counts the detail accounts
 * linked to the chosen account to decide whether the step is shown. When a row is picked, it turns
 * that row into the vector's DetailAcc before the view finishes the chooser.
 */
package com.misavex.tadbirsoapp.ui.acc_vector.detail_acc;

import androidx.annotation.NonNull;

import com.misavex.tadbirsoapp.data.model.DetailAcc;
import com.misavex.tadbirsoapp.data.model.sub_model.AccVectorInfo;
import com.misavex.tadbirsoapp.ui.acc_vector.base.ACCPresenter;

/**
 * Presenter of the detail account step.
 */
public class DetailAccPresenter extends ACCPresenter implements DetailAccContract.Presenter {

    private final DetailAccContract.View mView;

    private DetailAccPresenter(@NonNull DetailAccContract.View view) {
        super(view);
        mView = view;
        mView.setPresenter(this);
    }

    static DetailAccContract.Presenter create(@NonNull DetailAccContract.View view) {
        return new DetailAccPresenter(view);
    }

    @Override
    public void prepareListData() {
        // The count is the size of the list accVsDetailDao returns for the account's FullId; an
        // empty list skips the step.
        prepareListData(accountFullId -> getDBComponent().accVsDetailDao().getAccVsDetailRelatedDetailAcc(accountFullId).size());
    }

    @Override
    public void setDetailAcc(AccVectorInfo item) {
        // The list query gives the detail account's id as parentAccount.
        DetailAcc detailAcc = new DetailAcc();
        // parentAccount must parse as an int, for example "7" gives id 7. Only the id and name are
        // set, and the T1 to T4 code shown on the card is not stored.
        detailAcc.setId(Integer.parseInt(item.getParentAccount()));
        detailAcc.setName(item.getAccountName());
        mView.setDetailAcc(detailAcc);
        mView.nextStep(item);
    }
}
