/*
 * Declares the single merchandise inventory query, which returns a Disposable and reports results
 * through a string-array callback.
 */
package com.misavex.tadbirsoapp.data.remote.control;

import com.misavex.tadbirsoapp.data.remote.repository.MerchandiseRemoteRepository;

import io.reactivex.disposables.Disposable;

public interface MerchandiseRemoteControlRepository {
        Disposable getLogicalMerchInventory(int merchandiseId, int merchandiseGroupId, int warehouseId, String date, String tokenId, int useSharedDetails, MerchandiseRemoteRepository.LoadStringArrayCallback loadStringArrayCallback);
}
