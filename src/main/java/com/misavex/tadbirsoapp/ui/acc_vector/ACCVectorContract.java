package com.misavex.tadbirsoapp.ui.acc_vector;

import com.misavex.tadbirsoapp.ui.acc_vector.base.ACCContract;

/**
 * Contract between the account vector chooser and its steps.
 */
public interface ACCVectorContract {

    /**
     * The host: shows the step a fragment reports and takes the finished vector back.
     */
    interface View extends ACCContract.Listener {
        /**
         * The last step is done: the chosen vector goes back to the caller under KEY_ACC_VECTOR.
         */
        void returnACCVector();
    }
}
