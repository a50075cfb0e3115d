/*
 * Pairs the image sync screen with its presenter. The view shows state and progress and moves page
 * by page through syncImage. The presenter is asked for the page count, saves each downloaded
 * image and disposes requests. It also holds the last sync text and the page count, which the view
 * reads through getProgressCount.
 */
package com.misavex.tadbirsoapp.ui.sync.sync_table_image.sync_images;

import com.misavex.tadbirsoapp.BasePresenter;
import com.misavex.tadbirsoapp.BaseView;
import com.misavex.tadbirsoapp.data.model.Image;
import com.misavex.tadbirsoapp.listener.SyncResponseListener;
import com.misavex.tadbirsoapp.ui.sync.sync_table_image.SyncMode;

public interface SyncImageContract {

    interface View extends BaseView<Presenter> {
        void syncImage(int imageId);

        void syncImage();

        void setSyncMode(SyncMode syncMode);

    }

    interface Presenter extends BasePresenter{

        void syncImage(SyncResponseListener response);

        void saveImage(int imageId, Image image);

        void getImagePagesCount();

        void disposeRequest();

        String getLastSync();

        void setLastSync(String time);

        int getProgressCount();

        void setProgressCount(int progressCount);
    }
}
