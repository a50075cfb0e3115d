/*
 * Drives the settings screen. It downloads images page by page and replaces the stored images with
 * them, checks the app's version against the server, writes previously fetched sales orders and
 * prefactors into the local database, and logs out. getImagePagesCount stores the page count and
 * asks the view to sync. syncImage then builds one request per page through preparePagesCount and
 * fills the static mImageList, which saveReceivedData writes to the database. Each import of
 * previous data starts in an insert callback, runs through the article and status inserts, and
 * ends in completeSyncTable.
 */
package com.misavex.tadbirsoapp.ui.settings;

import android.util.Log;

import androidx.annotation.NonNull;

import com.misavex.tadbirsoapp.data.local.repository.ImageRepository;
import com.misavex.tadbirsoapp.data.local.repository.SOArticleRepository;
import com.misavex.tadbirsoapp.data.local.repository.SOStatusRepository;
import com.misavex.tadbirsoapp.data.local.repository.SPArticleRepository;
import com.misavex.tadbirsoapp.data.local.repository.SPStatusRepository;
import com.misavex.tadbirsoapp.data.model.BinAppendix;
import com.misavex.tadbirsoapp.data.model.Image;
import com.misavex.tadbirsoapp.data.model.SOArticle;
import com.misavex.tadbirsoapp.data.model.SOStatus;
import com.misavex.tadbirsoapp.data.model.SPArticle;
import com.misavex.tadbirsoapp.data.model.SPFactor;
import com.misavex.tadbirsoapp.data.model.SPStatus;
import com.misavex.tadbirsoapp.data.model.SalesOrder;
import com.misavex.tadbirsoapp.data.model.sub_model.VersionCode;
import com.misavex.tadbirsoapp.data.remote.repository.AppVersionRemoteRepository;
import com.misavex.tadbirsoapp.data.remote.repository.ImageRemoteRepository;
import com.misavex.tadbirsoapp.di.component.DBComponent;
import com.misavex.tadbirsoapp.di.component.NetComponent;
import com.misavex.tadbirsoapp.di.component.PreferencesComponent;
import com.misavex.tadbirsoapp.enums.ResponseType;
import com.misavex.tadbirsoapp.enums.StockForm;
import com.misavex.tadbirsoapp.enums.SubsystemsId;
import com.misavex.tadbirsoapp.framework.app.UApp;
import com.misavex.tadbirsoapp.framework.presenter.UPresenter;
import com.misavex.tadbirsoapp.listener.SyncResponseListener;
import com.misavex.tadbirsoapp.ui.sync.sync_table_image.SyncResultCode;
import com.misavex.tadbirsoapp.util.app.AppConstants;

import io.reactivex.Observable;
import io.reactivex.plugins.RxJavaPlugins;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

public class SettingsPresenter extends UPresenter implements SettingsContract.Presenter {

    private PreferencesComponent mPreferencesComponent;
    private final SettingsContract.View mView;
    private DBComponent mDBComponent;
    private NetComponent mNetComponent;

    /**
     * Cleared by destroy(); replaced when another view asks for a presenter.
     */
    private static SettingsPresenter INSTANCE;
    /**
     * Previous sales-order data, handed in through the setters below and read back by the insert
     * chain through the getters; each list is null until it is set.
     */
    private List<SalesOrder> mPreviousSOList;
    private List<SOArticle> mPreviousSOArticleList;
    private List<SOStatus> mPreviousSOStatusList;
    /**
     * Previous prefactor data, used the same way by the SP insert chain; each list is null until
     * it is set.
     */
    private List<SPFactor> mPreviousSPFactorList;
    private List<SPArticle> mPreviousSPArticleList;
    private List<SPStatus> mPreviousSPStatusList;

    /**
     * Static, so it is shared by every instance. It is replaced in start(), syncImage() and
     * destroy(), and is never null.
     */
    private static List<Image> mImageList = new ArrayList<>();
    /**
     * Static and only ever increased by setRequiredVolume; destroy() leaves it unchanged, so the
     * total is kept across presenters.
     */
    private static long mRequiredVolume;
    /**
     * Number of steps for the progress bar; getImagePagesCount sets it to the image page count.
     */
    private int mProgressCount;
    /**
     * Page requests start at DEFAULT_PAGE + 1, so the first page asked for is 1.
     */
    private final int DEFAULT_PAGE = 0;
    /**
     * These counts size the request array in preparePagesCount; while a count is still 0 the array
     * is empty.
     */
    private int mBinAppendixPagesCount = 0;
    private int mImagePagesCount = 0;

    public SettingsPresenter(@NonNull SettingsContract.View view) {

        mView = view;
        // Registers with the view in the constructor, so every new instance from
        // getSettingsPresenterInstance becomes the view's presenter.
        mView.setPresenter(this);

        mDBComponent = getDBComponent();
        mPreferencesComponent = getPreferencesComponent();
        mNetComponent = getNetComponent();
    }

    /**
     * The same presenter while its view is the one passed; another view (a second settings screen
     * opened from the drawer before the first is gone) gets a presenter of its own.
     */
    public static SettingsContract.Presenter getSettingsPresenterInstance(@NonNull SettingsContract.View view) {

        // The views are compared by reference, so only the very same view object gets the existing
        // presenter back; otherwise the old INSTANCE is dropped.
        if (INSTANCE == null || INSTANCE.mView != view) {
            INSTANCE = new SettingsPresenter(view);
            return INSTANCE;
        } else
            return INSTANCE;
    }

    @Override
    public void start() {

        // Starts each session with an empty image list, so images left from an earlier sync are
        // not saved again by saveReceivedData.
        mImageList = new ArrayList<>();
    }

    /**
     * Save received images in DB
     * This method will first delete all Image
     * then add Images to DB
     */
    @Override
    public void saveReceivedData() {
        // Counts the stored rows first, so deletion is only requested when the table is not empty.
        mDBComponent.imageRepository().getCountImage(new ImageRepository.GetCountImageCallback() {
            @Override
            public void onGetImageCounted(int count) {

                if (count != 0) deleteImage();
                // Saves only when the sync produced images and the first one has a non-zero id; an
                // empty list, or one whose first id is 0, writes nothing. The delete and the
                // insert are both started from this callback, without waiting for each other's
                // result.
                if (mImageList.size() != 0 && mImageList.get(0).getId() != 0)
                    saveImage(mImageList);
            }

            // A failed count does nothing: no deletion, no insert and no message to the view.
            @Override
            public void onDataNotAvailable() {
            }
        });
    }

    /**
     * Save Images In Data Base
     *
     * @param images requested Images
     */
    private void saveImage(List<Image> images) {
        // Each outcome reaches the view as a ResponseImageSyncType; success reuses
        // SUCC_SYNC_IMAGE, the same code that syncImage sends after a download.
        mDBComponent.imageRepository().insertImages(images, new ImageRepository.InsertImagesCallback() {
            @Override
            public void onImagesInserted(Long[] SPFactorIds) {
                mView.handleResponseImageSync(ResponseImageSyncType.SUCC_SYNC_IMAGE);
            }

            @Override
            public void onDataNotAvailable() {
                mView.handleResponseImageSync(ResponseImageSyncType.ERR_SAVE_DATA);
            }
        });

    }

    /**
     * Delete All Image
     */
    private void deleteImage() {
        // Removes every stored image; the deleted row count is not used, and only success or
        // failure is reported.
        mDBComponent.imageRepository().deleteAllImage(new ImageRepository.DeleteAllImageCallback() {
            @Override
            public void onImagesDeleted(int rows) {
                mView.handleResponseImageSync(ResponseImageSyncType.SUCC_DELETE_IMAGE);
            }

            @Override
            public void onDataNotAvailable() {
                mView.handleResponseImageSync(ResponseImageSyncType.ERR_DELETE_IMAGE);
            }
        });
    }

    /**
     * @param syncResponseListener progress callback
     */
    @Override
    @SuppressWarnings("unchecked")
    public void syncImage(SyncResponseListener syncResponseListener) {

        // One request per image page, sized from mImagePagesCount, so getImagePagesCount must have
        // finished first; with a count of 0 the array is empty.
        Observable[] observables;

        //prepare request observables
        observables = preparePagesCount(Image.class);

        // Emptied before the request, so the new pages replace the images of an earlier sync
        // instead of adding to them.
        mImageList = new ArrayList<>();
        mNetComponent.imageRemoteControlRepository()
                .syncImage(observables, new ImageRemoteRepository.LoadSyncCallback() {
                    @Override
                    public void onResponse(List list) {
                        // Adds the received items to the shared list that saveReceivedData later
                        // writes. The view hears of success first, then the caller's listener.
                        mImageList.addAll(list);
                        mView.handleResponseImageSync(ResponseImageSyncType.SUCC_SYNC_IMAGE);
                        // callback to higher level
                        syncResponseListener.onSuccess();
                    }

                    @Override
                    public void onProgress() {
                        syncResponseListener.onProgress();
                    }

                    // The view closes its progress dialogs; the remote layer has shown the message.
                    @Override
                    public void onFailure(ResponseType responseType) {
                        syncResponseListener.onFailure(responseType);
                    }
                });
    }

    @Override
    public void checkAvailableMemory() {
        // No space check happens here: the call goes straight to saveReceivedData, and
        // mRequiredVolume is not read.
        saveReceivedData();
    }

    @Override
    public void getLatestVersion() {
        mNetComponent.appVersionRemoteControlRepository().checkServerVersion(new AppVersionRemoteRepository.LoadStringArrayCallback() {
            @Override
            public void onResponse(String... items) {
                try {
                    // items[0] and items[1] are read as the server's major and minor version; they
                    // count as compatible only when both equal the app's own. Only a
                    // NullPointerException is caught, so a non-numeric item lets a
                    // NumberFormatException out of the callback.
                    boolean isMajorMinorCompatible = Integer.valueOf(items[0]) == AppConstants.MAJOR_VERSION &&
                            Integer.valueOf(items[1]) == AppConstants.MINOR_VERSION;
                    // The server's major and minor are sent together with the app's own patch
                    // number.
                    getLatestVersionfromSPPC(Integer.valueOf(items[0]), Integer.valueOf(items[1]),
                            AppConstants.PATCH_VERSION, isMajorMinorCompatible);
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(ResponseType responseType) {
                // A failure only hides the progress indicator; the ResponseType is not passed to
                // the view.
                mView.hideProgress();
            }
        });
    }

    @Override
    public void getLatestVersionfromSPPC(int major, int minor, int patch,
                                         boolean isMajorMinorCompatible) {
        mNetComponent.appVersionRemoteControlRepository().checkVersionfromSPPC(
                major, minor, patch, new AppVersionRemoteRepository.LoadVersionNameCallback() {
                    @Override
                    public void onResponse(VersionCode versionCode) {
                        int serverMajor = versionCode.getMajor();
                        int serverMinor = versionCode.getMinor();
                        int serverPatch = versionCode.getPatch();
                        // There are three outcomes. An exact match with the app gives
                        // WRN_COMPATIBLE_VERSION. Otherwise, if the first check matched and the
                        // patch differs, the patch notes are fetched, and anything else calls
                        // appUpdate. For example, with app 2.3.1, a server reply of 2.3.1 gives
                        // the warning, 2.3.4 fetches the notes for 2.3.4, and 2.4.0 calls
                        // appUpdate.
                        if (serverMajor == AppConstants.MAJOR_VERSION && serverMinor == AppConstants.MINOR_VERSION
                                && serverPatch == AppConstants.PATCH_VERSION) {
                            mView.handleResponse(ResponseType.WRN_COMPATIBLE_VERSION);
                        } else {
                            // isMajorMinorCompatible comes from the first server check, not from
                            // versionCode, so this branch depends on that earlier reply together
                            // with the patch number here.
                            if (isMajorMinorCompatible && (serverPatch != AppConstants.PATCH_VERSION))
                                getLastDescriptionPatchChangesfromSPPC(serverMajor, serverMinor, serverPatch);
                            else
                                mView.appUpdate(serverMajor, serverMinor, serverPatch);
                        }
                    }

                    @Override
                    public void onFailure(ResponseType responseType) {
                        mView.hideProgress();
                    }
                });
    }

    private void getLastDescriptionPatchChangesfromSPPC(int major, int minor, int patch) {
        mNetComponent.appVersionRemoteControlRepository().getLastDescriptionPatchChangesfromSPPC(
                major, minor, patch, new AppVersionRemoteRepository.LoadStringArrayCallback() {
                    @Override
                    public void onResponse(String... items) {
                        // The description lines go straight to the view, together with the version
                        // they describe.
                        mView.showDescriptionPatchChanges(major, minor, patch, items);
                    }

                    @Override
                    public void onFailure(ResponseType responseType) {
                        mView.hideProgress();
                    }
                });
    }

    public void setPreviousSOList(List<SalesOrder> mPreviousSOList) {
        this.mPreviousSOList = mPreviousSOList;
    }

    public void setPreviousSOArticleList(List<SOArticle> mPreviousSOArticleList) {
        this.mPreviousSOArticleList = mPreviousSOArticleList;
    }

    public void setPreviousSOStatusList(List<SOStatus> mPreviousSOStatusList) {
        this.mPreviousSOStatusList = mPreviousSOStatusList;
    }

    public void setPreviousSPFactorList(List<SPFactor> mPreviousSPFactorList) {
        this.mPreviousSPFactorList = mPreviousSPFactorList;
    }

    public void setPreviousSPArticleList(List<SPArticle> mPreviousSPArticleList) {
        this.mPreviousSPArticleList = mPreviousSPArticleList;
    }

    public void setPreviousSPStatusList(List<SPStatus> mPreviousSPStatusList) {
        this.mPreviousSPStatusList = mPreviousSPStatusList;
    }

    public List<SalesOrder> getPreviousSOList() {

        return mPreviousSOList;
    }

    public List<SOArticle> getPreviousSOArticleList() {
        return mPreviousSOArticleList;
    }

    public List<SOStatus> getPreviousSOStatusList() {
        return mPreviousSOStatusList;
    }

    public List<SPFactor> getPreviousSPFactorList() {
        return mPreviousSPFactorList;
    }

    public List<SPArticle> getPreviousSPArticleList() {
        return mPreviousSPArticleList;
    }

    public List<SPStatus> getPreviousSPStatusList() {
        return mPreviousSPStatusList;
    }

    /**
     * Read from preferences; insertPreviousSOStatuses sets it to false once the previous sales
     * orders are stored.
     */
    @Override
    public boolean getCanSyncPreviousSO() {
        return mPreferencesComponent.PreferencesHelper().getCanSyncPreviousSO();
    }

    /**
     * Read from preferences; insertPreviousSPStatuses sets it to false once the previous
     * prefactors are stored.
     */
    @Override
    public boolean getCanSyncPreviousPrefactor() {
        return mPreferencesComponent.PreferencesHelper().getCanSyncPreviousPrefactor();
    }

    @Override
    public boolean getStatusShowImage() {
        return mPreferencesComponent.PreferencesHelper().isShowImages();
    }

    @Override
    public void setStatusShowImage(boolean statusShowImage) {
        mPreferencesComponent.PreferencesHelper().setShowImages(statusShowImage);
    }

    public long getRequiredVolume() {
        return mRequiredVolume;
    }

    public void setRequiredVolume(long requiredVolume) {
        // Adds to the running total instead of replacing it: calls with 100 and then 250 leave
        // 350. The field is static, so all instances share the sum.
        mRequiredVolume += requiredVolume;
    }

    /**
     *
     * calculate objects volume
     */
    private long getBytesFromList(List list) {

        // Measures size by serializing the whole list into memory; the count includes the stream
        // header. Any IOException, such as a NotSerializableException for an element that is not
        // Serializable, gives 0.
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bos);
            out.writeObject(list);
            // Closing flushes the buffered object data, so toByteArray sees the complete stream.
            out.close();

            return bos.toByteArray().length;
        } catch (IOException e) {
            e.printStackTrace();
            return 0;
        }
    }

    @Override
    public void destroy() {
        mImageList = new ArrayList<>();
        // With INSTANCE cleared, the next getSettingsPresenterInstance builds a fresh presenter;
        // mRequiredVolume keeps its value.
        INSTANCE = null;
    }

    /**
     * Deletes all data stored in the local database.
     */
    @Override
    public void logout() {

        // clearDataAndClose is the completion callback, so preferences are cleared and the view is
        // closed only after the tables have been cleared.
        mDBComponent.dbAgentRepository().clearAllTables(this::clearDataAndClose);
    }

    @Override
    public void getPreviousSO() {
    }

    @Override
    public void getPreviousPrefactor() {
    }

    @Override
    public int getProgressCount() {
        return mProgressCount;
    }

    /**
     * set progress bar count
     *
     * @param progressCount bar count
     */
    @Override
    public void setProgressCount(int progressCount) {

        // getImagePagesCount sets this to the number of image pages.
        mProgressCount = progressCount;
    }

    /**
     * @param pagesCount type of the data whose pages are requested
     * @param <T>        dataType
     * @return array of Observable data
     */
    @SuppressWarnings("unchecked")
    public <T> Observable[] preparePagesCount(Class<T> pagesCount) {
        // Stays null for any class other than Image or BinAppendix.
        Observable[] observables = null;
        if (pagesCount == Image.class) {
            // One slot per page. A count of 1 uses the single all-items endpoint; otherwise pages
            // 1..N fill slots 0..N-1, so 3 pages put page 1 in slot 0 and page 3 in slot 2. A
            // negative count throws NegativeArraySizeException.
            observables = new Observable[mImagePagesCount];
            if (mImagePagesCount == 1)
                observables[0] = RxJavaPlugins.onAssembly(mNetComponent.apiService().getAllImage(
                        UApp.getDatabaseName(), AppConstants.getServiceVersion(), SubsystemsId.INVENTORY_SYS.getValue(),
                        StockForm.INF_MERCHANDISE.getValue(), UApp.getFPId(), UApp.getApiKey()));
            else
                for (int pageNum = DEFAULT_PAGE + 1; pageNum <= mImagePagesCount; pageNum++)
                    observables[pageNum - 1] = RxJavaPlugins.onAssembly(mNetComponent.apiService().getImageByPageNumber(
                            UApp.getDatabaseName(), AppConstants.getServiceVersion(), SubsystemsId.INVENTORY_SYS.getValue(),
                            StockForm.INF_MERCHANDISE.getValue(), pageNum, UApp.getFPId(), UApp.getApiKey()));
        }
        // BinAppendix follows the same scheme with mBinAppendixPagesCount; unlike the image
        // requests, these carry no service version.
        if (pagesCount == BinAppendix.class) {
            observables = new Observable[mBinAppendixPagesCount];
            if (mBinAppendixPagesCount == 1)
                observables[0] = RxJavaPlugins.onAssembly(mNetComponent.apiService().getAllBinAppendix(
                        UApp.getDatabaseName(), SubsystemsId.INVENTORY_SYS.getValue(),
                        StockForm.INF_MERCHANDISE.getValue(), UApp.getFPId(), UApp.getApiKey()));
            else
                for (int pageNum = DEFAULT_PAGE + 1; pageNum <= mBinAppendixPagesCount; pageNum++)
                    observables[pageNum - 1] = RxJavaPlugins.onAssembly(mNetComponent.apiService().getBinAppendixByPageNumber(
                            UApp.getDatabaseName(), SubsystemsId.INVENTORY_SYS.getValue(),
                            StockForm.INF_MERCHANDISE.getValue(), pageNum, UApp.getFPId(), UApp.getApiKey()));
        }

        return observables;
    }

    @Override
    public void getImagePagesCount() {
        mNetComponent.imageRemoteControlRepository().getImagePagesCount(new ImageRemoteRepository.LoadStringArrayCallback() {
            @Override
            public void onResponse(String... items) {
                // items[0] is the page count; it sizes both the request array and the progress bar
                // before the view is asked to start the sync.
                mImagePagesCount = Integer.valueOf(items[0]);
                setProgressCount(mImagePagesCount);
                mView.syncImage();
            }

            @Override
            public void onFailure(ResponseType responseType) {
                // On failure the progress is hidden, the page count stays as it was, and no sync
                // is started.
                mView.hideProgress();
            }
        });
    }

    void insertPreviousSOArticles() {
        // Reached from SalesOrderInsertCallback after the orders are inserted; it inserts whatever
        // list the setter stored.
        mDBComponent.sOArticleRepository().insertSOArticles(getPreviousSOArticleList(), new SOArticleRepository.InsertSOArticlesCallback() {
            @Override
            public void onSOArticlesInserted(Long[] SOArticleIds) {

                // The details update and the status insert start together; the status insert does
                // not wait for the update, whose result is ignored.
                updateSOArticleDetails();
                insertPreviousSOStatuses();
            }

            @Override
            public void onDataNotAvailable() {
                // A failure only logs: the chain stops, the can-sync flag keeps its value and the
                // view gets no completion call.
                Log.e("TadbirSPAppTag", "setPreviousSOArticleInDB - onFailure");
            }
        });
    }

    void updateSOArticleDetails() {
        // Updates the article details for the current UApp.getFPId(); only a failure is acted on,
        // by logging.
        mDBComponent.sOArticleRepository().updateSOArticleDetails(UApp.getFPId(), new SOArticleRepository.UpdateSOArticleDetailsCallback() {
            @Override
            public void onSOArticleDetailsUpdated(int isSelected) {
                // do nothing here
            }

            @Override
            public void onDataNotAvailable() {
                Log.e("TadbirSPAppTag", "setPreviousSOArticleDetailsInDB - onFailure");
            }
        });
    }

    void insertPreviousSOStatuses() {
        mDBComponent.sOStatusRepository().insertSOStatuses(getPreviousSOStatusList(), new SOStatusRepository.InsertSOStatusesCallback() {
            @Override
            public void onSOStatusesInserted(Long[] SOStatusIds) {
                // Clearing the flag makes getCanSyncPreviousSO return false from now on; only
                // after that is the view told that the sales-order chain finished.
                mPreferencesComponent.PreferencesHelper().setCanSyncPreviousSO(false);
                completeSyncTable(SyncResultCode.SYNC_SUCCESS_SO.getValue());
            }

            @Override
            public void onDataNotAvailable() {
                Log.e("TadbirSPAppTag", "setPreviousSOStatusInDB - onFailure");
            }
        });
    }

    void insertPreviousSPArticles() {
        // Reached from SPFactorInsertCallback after the factors are inserted; it mirrors the
        // sales-order chain for prefactors.
        mDBComponent.sPArticleRepository().insertSPArticles(getPreviousSPArticleList(), new SPArticleRepository.InsertSPArticlesCallback() {
            @Override
            public void onSPArticlesInserted(Long[] SPArticleIds) {

                // As on the sales-order side, the status insert starts without waiting for the
                // details update.
                updateSPArticleDetails();
                insertPreviousSPStatuses();
            }

            @Override
            public void onDataNotAvailable() {
                Log.e("TadbirSPAppTag", "setPreviousSPArticleInDB - onFailure");
            }
        });
    }

    void updateSPArticleDetails() {
        mDBComponent.sPArticleRepository().updateSPArticleDetails(UApp.getFPId(), new SPArticleRepository.UpdateSPArticleDetailsCallback() {
            @Override
            public void onSPArticleDetailsUpdated(int isUpdated) {

                // do nothing here
            }

            @Override
            public void onDataNotAvailable() {
                Log.e("TadbirSPAppTag", "setPreviousSOArticleDetailsInDB - onFailure");
            }
        });
    }

    void insertPreviousSPStatuses() {
        mDBComponent.sPStatusRepository().insertSPStatuses(getPreviousSPStatusList(), new SPStatusRepository.InsertSPStatusesCallback() {
            @Override
            public void onSPStatusesInserted(Long[] SPStatusIds) {
                // Clearing the flag makes getCanSyncPreviousPrefactor return false; the view then
                // gets the prefactor result code.
                mPreferencesComponent.PreferencesHelper().setCanSyncPreviousPrefactor(false);
                completeSyncTable(SyncResultCode.SYNC_SUCCESS_PREFACTOR.getValue());
            }

            @Override
            public void onDataNotAvailable() {
                Log.e("TadbirSPAppTag", "setPreviousSPStatusInDB - onFailure");
            }
        });
    }

    public void completeSyncTable(int resultCode) {

        // The second argument is always true here; the result code tells the view which chain
        // finished.
        mView.onCompleteSyncTable(resultCode, true);
    }

    void clearDataAndClose() {

        // Preferences are cleared first and then the view closes; logout reaches this only after
        // its table clear completes.
        mPreferencesComponent.PreferencesHelper().clearPreferences();
        mView.closeByLogout();
    }

}
