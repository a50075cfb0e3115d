/*
 * Declares two image requests, one for the page count and one to sync pages, whose results reach
 * ImageRemoteRepository's callbacks; each call returns an RxJava Disposable.
 */
package com.misavex.tadbirsoapp.data.remote.control;

import com.misavex.tadbirsoapp.data.remote.repository.ImageRemoteRepository;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

public interface ImageRemoteControlRepository {

        Disposable getImagePagesCount(ImageRemoteRepository.LoadStringArrayCallback loadStringArrayCallback);
        Disposable syncImage(Observable[] observables, ImageRemoteRepository.LoadSyncCallback loadSyncCallback);
}
