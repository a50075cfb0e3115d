/*
 * Runs the image sync: getImagePagesCount asks the remote repository how many pages exist, stores
 * that as the progress total and tells the view to continue. syncImage then clears the local image
 * table, builds one request per page (or a single all-images request when there is exactly one
 * page) and hands them to the remote repository, whose callbacks feed progress and failure to the
 * listener. Downloaded images are inserted locally, and success is reported only from that insert
 * callback. The page count must be fetched before syncImage, and every remote subscription lives
 * in one CompositeDisposable that disposeRequest and destroy clear.
 */
package com.misavex.tadbirsoapp.ui.sync.sync_table_image.sync_images;

import androidx.annotation.NonNull;

import com.misavex.tadbirsoapp.data.local.repository.ImageRepository;
import com.misavex.tadbirsoapp.data.model.Image;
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
import com.misavex.tadbirsoapp.ui.sync.sync_table_image.SyncMode;
import com.misavex.tadbirsoapp.util.app.AppConstants;
import com.misavex.tadbirsoapp.util.network.Connectivity;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.List;

public class SyncImagePresenter extends UPresenter implements SyncImageContract.Presenter {

    private DBComponent mDBComponent;
    private NetComponent mNetComponent;
    private PreferencesComponent mPreferencesComponent;

    @NonNull
    private final SyncImageContract.View mView;
    /**
     * Holds every remote subscription so they can be cancelled together; clear() keeps the
     * container usable, so a later sync can add to it again.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Captured when the download responds so the asynchronous insert callback in saveImages has a
     * listener to report success to.
     */
    private SyncResponseListener mSyncListener;

    private int mProgressCount;
    private final int DEFAULT_PAGE = 0;
    /**
     * Stays 0 until the server answers, so preparePagesCount would build an empty array if
     * syncImage ran first.
     */
    private int mImagePagesCount = DEFAULT_PAGE;

    /**
     * constructor
     *
     * @param view {@link SyncImageContract.View}
     */
    public SyncImagePresenter(@NonNull SyncImageContract.View view) {
        mView = view;
        mView.setPresenter(this);

        mDBComponent = getDBComponent();
        mPreferencesComponent = getPreferencesComponent();
        mNetComponent = getNetComponent();
    }

    @Override
    public void start() {

    }

    /**
     * turn off image display and remove all disposables.
     */
    @Override
    public void disposeRequest() {
        // Besides cancelling requests, stopping a sync also switches the show-images preference
        // off.
        mPreferencesComponent.PreferencesHelper().setShowImages(false);
        disposables.clear();
    }

    /**
     * remove all disposables
     */
    @Override
    public void destroy() {
        disposables.clear();
    }

    /**
     * get number of pages for Image table
     */
    @Override
    public void getImagePagesCount() {
        disposables.add(mNetComponent.imageRemoteControlRepository().getImagePagesCount(new ImageRemoteRepository.LoadStringArrayCallback() {
            @Override
            public void onResponse(String... data) {

                // Only the first returned string is read; for example "3" gives 3 pages and a
                // progress total of 3. A non-numeric value makes Integer.valueOf throw
                // NumberFormatException.
                mImagePagesCount = Integer.valueOf(data[0]);
                setProgressCount(mImagePagesCount);

                // The view is told to go on only after the count is stored, because the request
                // array is sized from it.
                mView.syncImage();
            }

            @Override
            public void onFailure(ResponseType responseType) {

                mView.setSyncMode(SyncMode.FAILD);
                mView.updateView();
            }
        }));
    }

    /**
     * get Image last sync date
     *
     * @return last sync date
     */
    @Override
    public String getLastSync() {
        return mPreferencesComponent.PreferencesHelper().getDateLastSyncedImages();
    }

    /**
     * get Image number of pages
     *
     * @return number of pages
     */
    @Override
    public int getProgressCount() {
        return mProgressCount;
    }

    /**
     * save Image locally
     *
     * @param image {@link Image}
     */
    @Override
    public void saveImage(final int position, Image image) {
        // Stores a single image; on success it asks the view to sync again with the same position,
        // but only while the device reports a connection, so going offline ends the chain quietly.
        mDBComponent.imageRepository().insertImage(image, new ImageRepository.InsertImageCallback() {
            @Override
            public void onImageInserted(long lImageRowID) {

                // next request
                if (Connectivity.isConnectedOrConnecting(UApp.getAppContext()))
                    mView.syncImage(position);
            }

            @Override
            public void onDataNotAvailable() {
                mView.setSyncMode(SyncMode.FAILD);
                mView.updateView();
            }
        });
    }

    /**
     * save Image last sync date
     */
    @Override
    public void setLastSync(String Date) {
        mPreferencesComponent.PreferencesHelper().setDateLastSyncedImages(Date);
    }

    /**
     * set number of pages for Image
     *
     * @param progressCount int
     */
    @Override
    public void setProgressCount(int progressCount) {
        mProgressCount = progressCount;
    }

    /**
     * sync images page by page
     *
     * @param listener {@link SyncResponseListener}
     */
    @Override
    public void syncImage(final SyncResponseListener listener) {
        // The delete is started before the download, and its callbacks do nothing, so neither its
        // outcome nor its timing holds up the remote requests.
        deleteImage();

        Observable[] observables = preparePagesCount(Image.class);

        disposables.add(mNetComponent.imageRemoteControlRepository().syncImage(observables, new ImageRemoteRepository.LoadSyncCallback() {
            @Override
            public void onResponse(List data) {

                // Saved here rather than on entry so the listener used for success is the one
                // belonging to the request that answered.
                mSyncListener = listener;
                saveImages((List<Image>) data);
                // Success is reported from the insert callback once the images are stored.
            }

            @Override
            public void onProgress() {

                listener.onProgress();
            }

            @Override
            public void onFailure(ResponseType responseType) {

                // Failures go straight to the listener; the view's sync mode is not changed here.
                listener.onFailure(responseType);
            }
        }));
    }

    /**
     * delete all local images.
     */
    private void deleteImage() {
        mDBComponent.imageRepository().deleteAllImage(new ImageRepository.DeleteAllImageCallback() {
            @Override
            public void onImagesDeleted(int lImagesRowID) {

            }

            @Override
            public void onDataNotAvailable() {

            }
        });
    }

    /**
     * to prepare page count for Observable Array
     *
     * @param clazz Class
     * @param <T>   T
     * @return Observable Array with prepare page count
     */
    private <T> Observable[] preparePagesCount(Class<T> clazz) {

        // Any class other than Image leaves the result null.
        Observable[] observables = null;

        if (clazz == Image.class) {

            // One slot per page; the progress total set earlier therefore matches the number of
            // requests.
            observables = new Observable[mImagePagesCount];

            // A single page is fetched with the all-images call instead of page 1.
            if (mImagePagesCount == 1) {
                // onAssembly runs the observable through any global RxJava assembly hook before it
                // is stored.
                observables[0] = RxJavaPlugins.onAssembly(mNetComponent
                        .apiService()
                        .getAllImage(
                                UApp.getDatabaseName(),
                                AppConstants.getServiceVersion(),
                                SubsystemsId.INVENTORY_SYS.getValue(),
                                StockForm.INF_MERCHANDISE.getValue(),
                                UApp.getFPId(),
                                UApp.getApiKey()));

            } else {
                // Server pages are 1-based while the array is 0-based: with 3 pages, pages 1, 2
                // and 3 go to indexes 0, 1 and 2.
                for (int i = 1; i <= mImagePagesCount; i++)
                    observables[i - 1] = RxJavaPlugins.onAssembly(mNetComponent
                            .apiService()
                            .getImageByPageNumber(
                                    UApp.getDatabaseName(),
                                    AppConstants.getServiceVersion(),
                                    SubsystemsId.INVENTORY_SYS.getValue(),
                                    StockForm.INF_MERCHANDISE.getValue(),
                                    i,
                                    UApp.getFPId(),
                                    UApp.getApiKey()));
            }
        }

        return observables;
    }

    /**
     * save images locally
     *
     * @param images List<Image>
     */
    private void saveImages(List<Image> images) {
        // The whole downloaded list is inserted in one call; only its success callback tells the
        // listener the sync is done, while a failure marks the view as failed instead.
        mDBComponent.imageRepository().insertImages(images, new ImageRepository.InsertImagesCallback() {
            @Override
            public void onImagesInserted(Long lImagesRowID[]) {

                mSyncListener.onSuccess();
            }

            @Override
            public void onDataNotAvailable() {

                mView.setSyncMode(SyncMode.FAILD);
                mView.updateView();
            }
        });
    }
}
