package com.misavex.tadbirsoapp.data.local.repository;

import androidx.annotation.NonNull;

/**
 * The user's access rights per subsystem and form. Each result comes back on the main thread
 * through one of the callbacks below; onDataNotAvailable means nothing was found or the database
 * refused the call.
 */
public interface RightsRepository {

    interface GetAccessRightCallback {
        void onAccessRightLoaded(String accessRight);

        void onDataNotAvailable();
    }

    void getAccessRight(int subSystem, int formId, @NonNull GetAccessRightCallback callback);
}
