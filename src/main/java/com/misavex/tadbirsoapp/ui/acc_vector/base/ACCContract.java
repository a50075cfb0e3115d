package com.misavex.tadbirsoapp.ui.acc_vector.base;

import com.kofigyan.stateprogressbar.StateProgressBar;
import com.misavex.tadbirsoapp.data.model.sub_model.ACCVector;
import com.misavex.tadbirsoapp.ui.acc_vector.AccountTree;

public interface ACCContract {

    interface Listener{
        /**
         * Receives the StateProgressBar step to switch to when the branch changes.
         */
        void onChangeBranch(StateProgressBar.StateNumber newBranch);
    }

    /**
     * What every step offers its view model and presenter: the search text, the sort, the root,
     * the vector being chosen, and the way on.
     */
    interface View extends Listener {
        String getFilter();

        int getSortPosition();

        AccountTree getRoot();

        ACCVector getTempACCVector();

        void skipNextStep();

        boolean initData();

        boolean initLayout();
    }
}
