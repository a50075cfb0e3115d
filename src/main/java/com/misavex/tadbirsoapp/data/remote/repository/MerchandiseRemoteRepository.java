package com.misavex.tadbirsoapp.data.remote.repository;

import com.misavex.tadbirsoapp.enums.ResponseType;

import io.reactivex.disposables.Disposable;

/**
 * The stock of a merchandise item on the web service.
 */
public interface MerchandiseRemoteRepository {

    interface LoadStringArrayCallback {
        void onResponse(String... strings);

        void onFailure(ResponseType responseType);
    }

    /**
     * The item's inventory in all stock rooms and in this stock room (and cabinet), in that order.
     * The returned Disposable cancels the request.
     */
    Disposable getLogicalMerchInventory(int merchId, int stockRoomId, int cabinetId, String fromDate, String toDate, int hour, LoadStringArrayCallback callback);
}
