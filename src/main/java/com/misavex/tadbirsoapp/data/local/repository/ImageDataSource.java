/*
 * Forwards each ImageRepository call to the ImageDao method of the same or a similar name through
 * the inherited load helper, passing the query as a deferred lambda with the callback's success
 * method and onDataNotAvailable. Reads of ids, thumbnails and image data, a count, inserts and a
 * full delete all follow this one pattern, so adding an operation means adding a DAO method, a
 * callback interface and one more load call.
 */
package com.misavex.tadbirsoapp.data.local.repository;

import androidx.annotation.NonNull;

import com.misavex.tadbirsoapp.data.local.dao.ImageDao;
import com.misavex.tadbirsoapp.data.model.Image;
import com.misavex.tadbirsoapp.util.app.AppExecutors;

import java.util.List;

/**
 * ImageRepository on the ImageDao: each call runs on the disk executor and answers on the main
 * thread.
 */
public class ImageDataSource extends LocalDataSource implements ImageRepository {

    private final ImageDao mImageDao;

    public ImageDataSource(AppExecutors appExecutors, ImageDao imageDao) {
        super(appExecutors);
        mImageDao = imageDao;
    }

    @Override
    public void deleteAllImage(@NonNull DeleteAllImageCallback callback) {
        // deleteAllImage goes to the DAO with no filter, and onImagesDeleted receives whatever
        // that DAO call returns.
        load(() -> mImageDao.deleteAllImage(),
                callback::onImagesDeleted, callback::onDataNotAvailable);
    }

    @Override
    public void getAllObjectId(@NonNull GetObjectIdesCallback callback) {
        load(() -> mImageDao.getAllObjectId(),
                callback::onObjectIdesLoaded, callback::onDataNotAvailable);
    }

    @Override
    public void getImageIds(int objectId, int fpId, @NonNull GetObjectIdesCallback callback) {
        // getAllObjectId and getImageIds share GetObjectIdesCallback, so both results reach
        // onObjectIdesLoaded and a callback cannot tell by method which call produced them.
        load(() -> mImageDao.getImageIds(objectId, fpId),
                callback::onObjectIdesLoaded, callback::onDataNotAvailable);
    }

    @Override
    public void getCountImage(@NonNull GetCountImageCallback callback) {
        load(() -> mImageDao.getCountImage(),
                callback::onGetImageCounted, callback::onDataNotAvailable);
    }

    @Override
    public void insertImage(Image image, @NonNull InsertImageCallback callback) {
        load(() -> mImageDao.insertImage(image),
                callback::onImageInserted, callback::onDataNotAvailable);
    }

    @Override
    public void insertImages(List<Image> images, @NonNull InsertImagesCallback callback) {
        load(() -> mImageDao.insertImages(images),
                callback::onImagesInserted, callback::onDataNotAvailable);
    }

    @Override
    public void getThumbnailsByObjectId(int objectId, @NonNull GetImagesCallback callback) {
        load(() -> mImageDao.getThumbnailsByObjectId(objectId),
                callback::onImagesLoaded, callback::onDataNotAvailable);
    }

    @Override
    public void getImageDataByObjectId(int objectId, @NonNull GetImagesCallback callback) {
        // Thumbnails and image data share GetImagesCallback; only the DAO query called here
        // differs between the two methods.
        load(() -> mImageDao.getImageDataByObjectId(objectId),
                callback::onImagesLoaded, callback::onDataNotAvailable);
    }
}
