package com.misavex.tadbirsoapp.ui.acc_vector.cost_center;

import com.misavex.tadbirsoapp.BasePresenter;
import com.misavex.tadbirsoapp.BaseView;
import com.misavex.tadbirsoapp.data.model.CostCenter;
import com.misavex.tadbirsoapp.data.model.sub_model.AccVectorInfo;
import com.misavex.tadbirsoapp.ui.acc_vector.base.ACCContract;

import java.util.List;

/**
 * Contract of the cost center step.
 */
public interface CostCenterContract {

    interface View extends BaseView<Presenter>, ACCContract.View {
        /**
         * A card was picked.
         */
        void selectCostCenter(AccVectorInfo item);

        void setCostCenter(CostCenter costCenter);

        /**
         * Stores the picked code and opens the next step.
         */
        void nextStep(AccVectorInfo item);
    }

    interface Presenter extends BasePresenter {
        List<String> getSortList();

        /**
         * Turns the picked row into the vector's cost center and moves on.
         */
        void setCostCenter(AccVectorInfo item);

        void prepareListData();
    }
}
