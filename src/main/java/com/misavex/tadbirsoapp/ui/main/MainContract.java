/*
 * Contract between the main screen and its presenter. The view only receives its presenter. The
 * presenter answers the first-sync, sync and append checks and exposes the company, user and date
 * details.
 */
package com.misavex.tadbirsoapp.ui.main;

import com.misavex.tadbirsoapp.BasePresenter;
import com.misavex.tadbirsoapp.enums.DocType;
import com.misavex.tadbirsoapp.enums.FactorType;
import com.misavex.tadbirsoapp.listener.BooleanResponseMessageListener;

public interface MainContract {

    interface View {
        void setPresenter(MainContract.Presenter presenter);
    }

    interface Presenter extends BasePresenter {

        /**
         * Answers asynchronously through the listener with a validity flag and an error message
         * list.
         */
        void canAppend(DocType docType, FactorType factorType, BooleanResponseMessageListener responseListener);

        boolean canSyncSO();

        boolean canSyncSP();

        String getCompanyName();

        String getStartDate();

        String getEndDate();

        String getUserName();

        boolean getEmptyStatusSyncSO();

        boolean getEmptyStatusSyncSP();

        boolean getFirstSyncStatus();

    }
}
