package com.misavex.tadbirsoapp.data.local.repository;

import androidx.annotation.NonNull;

import com.misavex.tadbirsoapp.data.model.Image;

import java.util.List;

/**
 * Merchandise images. Each result comes back on the main thread through one of the callbacks below;
 * onDataNotAvailable means nothing was found or the database refused the call.
 */
public interface ImageRepository {

    interface DeleteAllImageCallback {
        void onImagesDeleted(int rows);

        void onDataNotAvailable();
    }

    interface GetObjectIdesCallback {
        void onObjectIdesLoaded(int[] objectIdes);

        void onDataNotAvailable();
    }

    interface GetCountImageCallback {
        void onGetImageCounted(int count);

        void onDataNotAvailable();
    }

    interface InsertImageCallback {
        void onImageInserted(long rowId);

        void onDataNotAvailable();
    }

    interface InsertImagesCallback {
        void onImagesInserted(Long[] rowIds);

        void onDataNotAvailable();
    }

    interface GetImagesCallback {
        void onImagesLoaded(List<String> images);

        void onDataNotAvailable();
    }

    void deleteAllImage(@NonNull DeleteAllImageCallback callback);

    void getAllObjectId(@NonNull GetObjectIdesCallback callback);

    void getImageIds(int objectId, int fpId, @NonNull GetObjectIdesCallback callback);

    void getCountImage(@NonNull GetCountImageCallback callback);

    void insertImage(Image image, @NonNull InsertImageCallback callback);

    void insertImages(List<Image> images, @NonNull InsertImagesCallback callback);

    /**
     * The Base64 thumbnails of one merchandise item's images.
     */
    void getThumbnailsByObjectId(int objectId, @NonNull GetImagesCallback callback);

    /**
     * The Base64 images of one merchandise item.
     */
    void getImageDataByObjectId(int objectId, @NonNull GetImagesCallback callback);
}
