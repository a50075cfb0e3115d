package com.misavex.tadbirsoapp.data.remote.repository;

import com.misavex.tadbirsoapp.enums.ResponseType;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * The merchandise images on the web service. Each returned Disposable cancels its requests.
 */
public interface ImageRemoteRepository {

    interface LoadStringArrayCallback {
        void onResponse(String... data);

        void onFailure(ResponseType responseType);
    }

    /**
     * onProgress once a page, then onResponse once with the images of all pages.
     */
    interface LoadSyncCallback<T> {
        void onResponse(List<T> data);

        void onProgress();

        void onFailure(ResponseType responseType);
    }

    /**
     * The number of image pages, as the first string.
     */
    Disposable getImagePagesCount(LoadStringArrayCallback callback);

    /**
     * Fetches the given page requests one after another.
     */
    Disposable syncImage(Observable[] pages, LoadSyncCallback callback);
}
