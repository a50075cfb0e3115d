package com.misavex.tadbirsoapp.data.local.repository;

import androidx.annotation.NonNull;

import com.misavex.tadbirsoapp.data.model.Merchandise;

import java.util.List;

/**
 * Merchandise (groups left out). Each result comes back on the main thread through one of the
 * callbacks below; onDataNotAvailable means nothing was found or the database refused the call.
 */
public interface MerchandiseRepository {

    interface GetMerchandiseCallback {
        void onMerchandiseLoaded(Merchandise merchandise);

        void onDataNotAvailable();
    }

    interface GetMerchandiseRelatedStockCallback {
        void onMerchandisesLoaded(List<Merchandise> merchandises);

        void onDataNotAvailable();
    }

    interface GetMerchandisesCallback {
        void onMerchandisesLoaded(List<Merchandise> merchandises);

        void onDataNotAvailable();
    }

    void getMerchandiseFromBraCode(String barcode, @NonNull GetMerchandiseCallback callback);

    void getMerchandiseRelatedStock(int fpId, int stockId,
            @NonNull GetMerchandiseRelatedStockCallback callback);

    void getMerchandises(@NonNull GetMerchandisesCallback callback);
}
