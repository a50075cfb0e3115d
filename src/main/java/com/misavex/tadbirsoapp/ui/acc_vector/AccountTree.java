package com.misavex.tadbirsoapp.ui.acc_vector;

import androidx.annotation.IdRes;

import com.kofigyan.stateprogressbar.StateProgressBar;
import com.misavex.tadbirsoapp.R;

/**
 * The steps of the account vector, in the order the user walks them. The root the chooser is
 * started with (KEY_ACC_VECTOR_ROOT) is the first step shown.
 */
public enum AccountTree {
    ACCOUNT(StateProgressBar.StateNumber.ONE, R.id.accountFragment),
    COST_CENTER(StateProgressBar.StateNumber.TWO, R.id.costCenterFragment),
    PROJECT(StateProgressBar.StateNumber.THREE, R.id.projectFragment),
    DETAIL_ACC(StateProgressBar.StateNumber.FOUR, R.id.detailAccFragment);

    private final StateProgressBar.StateNumber mStateNumber;
    @IdRes
    private final int mDestinationId;

    AccountTree(StateProgressBar.StateNumber stateNumber, @IdRes int destinationId) {
        mStateNumber = stateNumber;
        mDestinationId = destinationId;
    }

    /**
     * The step's place on the activity's step bar.
     */
    public StateProgressBar.StateNumber getStateNumber() {
        return mStateNumber;
    }

    /**
     * The step's destination in nav_acc_vector.
     */
    public int getDestinationId() {
        return mDestinationId;
    }
}
