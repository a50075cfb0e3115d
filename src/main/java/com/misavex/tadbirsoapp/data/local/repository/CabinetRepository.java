package com.misavex.tadbirsoapp.data.local.repository;

import androidx.annotation.NonNull;

import com.misavex.tadbirsoapp.data.model.Cabinet;

import java.util.List;

/**
 * Cabinets of the stock rooms. Each result comes back on the main thread through one of the
 * callbacks below; onDataNotAvailable means nothing was found or the database refused the call.
 */
public interface CabinetRepository {

    interface GetAllCabinetFromStockRoomIdCallback {
        void onCabinetsLoaded(List<Cabinet> cabinets);

        void onDataNotAvailable();
    }

    void getAllCabinetFromStockRoomId(int stockRoomId,
            @NonNull GetAllCabinetFromStockRoomIdCallback callback);
}
