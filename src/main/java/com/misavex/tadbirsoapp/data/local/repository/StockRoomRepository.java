package com.misavex.tadbirsoapp.data.local.repository;

import androidx.annotation.NonNull;

import com.misavex.tadbirsoapp.data.model.StockRoom;

import java.util.List;

/**
 * Stock rooms. Each result comes back on the main thread through one of the callbacks below;
 * onDataNotAvailable means nothing was found or the database refused the call.
 */
public interface StockRoomRepository {

    interface GetStockRoomsCallback {
        void onStockRoomsLoaded(List<StockRoom> stockRooms);

        void onDataNotAvailable();
    }

    void getStockRooms(@NonNull GetStockRoomsCallback callback);
}
