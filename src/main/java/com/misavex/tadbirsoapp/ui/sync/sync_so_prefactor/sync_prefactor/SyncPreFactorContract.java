/*
 * Links the prefactor sync view, which handles loading and result codes, to a presenter that
 * starts or drops sync requests.
 */
package com.misavex.tadbirsoapp.ui.sync.sync_so_prefactor.sync_prefactor;

import com.misavex.tadbirsoapp.BasePresenter;
import com.misavex.tadbirsoapp.BaseView;

public interface SyncPreFactorContract {

    interface View extends BaseView<Presenter>{

        void onCompleteSyncPrefactor(int resultCode, boolean isSuccessful);

        void showLoading();

        void hideLoading();
    }

    interface Presenter extends BasePresenter {

        void disposeRequest();

        /**
         * selectedRange is a number of months, one of 1, 3, 6, 9 or 12 as picked in the fragment.
         */
        void syncPrefactor(int selectedRange);

    }

}
