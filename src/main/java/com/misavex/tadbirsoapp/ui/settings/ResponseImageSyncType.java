/*
 * Outcomes of an image sync or delete; the settings fragment shows each as a toast with its own
 * message and colour.
 */
package com.misavex.tadbirsoapp.ui.settings;

public enum ResponseImageSyncType {
    SUCC_SYNC_IMAGE,
    SUCC_DELETE_IMAGE,
    INFO_SYNC_NO_RESPONSE,
    ERR_SAVE_DATA,
    ERR_FULL_MEMORY,
    ERR_SYNC_IMAGE,
    ERR_INVALID_DATA,
    ERR_DELETE_IMAGE,
    ERR_INTERNET_CONNECTION
}
