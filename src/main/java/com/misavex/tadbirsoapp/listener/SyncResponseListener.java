package com.misavex.tadbirsoapp.listener;

import com.misavex.tadbirsoapp.enums.ResponseType;

/**
 * Progress of a sync: onProgress once per step done, then onSuccess, or onFailure with the reason.
 */
public interface SyncResponseListener {
    void onProgress();
    void onSuccess();
    void onFailure(ResponseType type);
}
