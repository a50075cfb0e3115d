package com.misavex.tadbirsoapp.ui.acc_vector.account;

import com.misavex.tadbirsoapp.BasePresenter;
import com.misavex.tadbirsoapp.BaseView;
import com.misavex.tadbirsoapp.data.model.Account;
import com.misavex.tadbirsoapp.data.model.sub_model.AccVectorInfo;
import com.misavex.tadbirsoapp.ui.acc_vector.base.ACCContract;

import java.util.List;

/**
 * Contract of the account step, the first one under the ACCOUNT root.
 */
public interface AccountContract {

    interface View extends BaseView<Presenter>, ACCContract.View {
        void selectAccount(AccVectorInfo item);

        void setAccount(Account account);

        void nextStep(AccVectorInfo item);
    }

    interface Presenter extends BasePresenter {
        List<String> getSortList();

        /**
         * Turns the picked row into the vector's account and moves on.
         */
        void setAccount(AccVectorInfo item);
    }
}
