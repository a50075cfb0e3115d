package com.misavex.tadbirsoapp.data.local.repository;

import androidx.annotation.NonNull;

/**
 * Units of measure. Each result comes back on the main thread through one of the callbacks below;
 * onDataNotAvailable means nothing was found or the database refused the call.
 */
public interface UnitRepository {

    interface GetUnitNameCallback {
        void onUnitNameLoaded(String unitName);

        void onDataNotAvailable();
    }

    void getUnitNameFromUnitId(int unitId, @NonNull GetUnitNameCallback callback);
}
