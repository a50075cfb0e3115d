package com.misavex.tadbirsoapp.ui.acc_vector.base;

import com.kofigyan.stateprogressbar.StateProgressBar;

public interface ACCContract {

    interface Listener{
        /**
         * Receives the StateProgressBar step to switch to when the branch changes.
         */
        void onChangeBranch(StateProgressBar.StateNumber newBranch);
    }
}
