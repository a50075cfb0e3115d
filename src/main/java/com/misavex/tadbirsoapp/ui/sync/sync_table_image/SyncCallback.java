/*
 * Lets a sync page tell its host when its updating starts and stops.
 */
package com.misavex.tadbirsoapp.ui.sync.sync_table_image;

public interface SyncCallback {
    void onImagesUpdating(boolean isUpdating);

    void onTablesUpdating(boolean isUpdating);
}
