/*
 * Pairs the settings screen's view and presenter. The fragment implements View and calls Presenter
 * methods for version checks, syncs of earlier orders and prefactors, the show-image setting and
 * logout. To sync images, it calls getImagePagesCount; its syncImage callback then passes a
 * listener to Presenter.syncImage, and when that succeeds it calls checkAvailableMemory.
 */
package com.misavex.tadbirsoapp.ui.settings;

import com.misavex.tadbirsoapp.BasePresenter;
import com.misavex.tadbirsoapp.BaseView;
import com.misavex.tadbirsoapp.enums.ResponseType;
import com.misavex.tadbirsoapp.listener.SyncResponseListener;

public interface SettingsContract {
  interface View extends BaseView <Presenter> {
    void handleResponse (ResponseType type);
    void onCompleteSyncTable(int resultCode, boolean isSuccess);
    void hideProgress ();
    void appUpdate(int major, int minor, int build);
    void syncImage();
    void handleResponseImageSync(ResponseImageSyncType type);
    /**
     * The fragment shows each description string as a paragraph in a dialog, and the dialog's
     * update link calls appUpdate with the same three numbers.
     */
    void showDescriptionPatchChanges(int major, int minor, int build, String... description);
    void closeByLogout();
  }

  interface Presenter extends BasePresenter {
    void getImagePagesCount();
    void saveReceivedData();
    void checkAvailableMemory();
    void getPreviousSO();
    void getPreviousPrefactor();
    void getLatestVersion();
    void getLatestVersionfromSPPC(int major, int minor, int build, boolean isAppInstalled);
    boolean getCanSyncPreviousSO();
    boolean getCanSyncPreviousPrefactor();
    void setStatusShowImage(boolean b);
    boolean getStatusShowImage();
    void logout();
    /**
     * The fragment reads this only when it builds the numbered image-sync dialog, so later changes
     * don't reach a dialog that is already open.
     */
    int getProgressCount();
    void setProgressCount(int progressCount);
    void syncImage(SyncResponseListener syncResponseListener);

  }

}
