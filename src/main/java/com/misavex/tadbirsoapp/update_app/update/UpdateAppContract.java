/*
 * Declares the view and presenter sides of the update screen. UpdateAppAdapter reads its image
 * URLs through the presenter's getVersionInfo.
 */
package com.misavex.tadbirsoapp.update_app.update;

import com.misavex.tadbirsoapp.BasePresenter;
import com.misavex.tadbirsoapp.BaseView;
import com.misavex.tadbirsoapp.data.model.sub_model.VersionInfo;
import com.misavex.tadbirsoapp.enums.ResponseType;
import com.misavex.tadbirsoapp.listener.IntegerResponseListener;

public interface UpdateAppContract {
    interface View extends BaseView<Presenter> {

        void showLoading();

        void hideLoading();

        void showMessage(ResponseType responseType);

        void retry();

        void showUnsendDataDilaog();
    }

    interface Presenter extends BasePresenter {
        void checkServerVersion();

        void clearAllTables();

        /**
         * The count comes back through the listener rather than as a return value.
         */
        void getCountUnsendData(IntegerResponseListener listener);

        /**
         * The adapter accepts a null image list here and treats it as empty.
         */
        VersionInfo getVersionInfo();
    }
}
