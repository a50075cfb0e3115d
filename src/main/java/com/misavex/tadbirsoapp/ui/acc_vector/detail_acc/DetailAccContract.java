package com.misavex.tadbirsoapp.ui.acc_vector.detail_acc;

import com.misavex.tadbirsoapp.BasePresenter;
import com.misavex.tadbirsoapp.BaseView;
import com.misavex.tadbirsoapp.data.model.DetailAcc;
import com.misavex.tadbirsoapp.data.model.sub_model.AccVectorInfo;
import com.misavex.tadbirsoapp.ui.acc_vector.base.ACCContract;

import java.util.List;

/**
 * Contract of the detail account step, the last one.
 */
public interface DetailAccContract {

    interface View extends BaseView<Presenter>, ACCContract.View {
        void selectDetailAcc(AccVectorInfo item);

        void setDetailAcc(DetailAcc detailAcc);

        /**
         * The vector is complete: it goes back to the caller.
         */
        void nextStep(AccVectorInfo item);
    }

    interface Presenter extends BasePresenter {
        List<String> getSortList();

        /**
         * Turns the picked row into the vector's detail account and finishes.
         */
        void setDetailAcc(AccVectorInfo item);

        void prepareListData();
    }
}
