/*
 * Asks the web service how many merchandise image pages exist, and downloads a set of page
 * requests. Both methods hand an ApiService observable to AccessRemoteDataSource, which runs it
 * and reports failures as a ResponseType. getImagePagesCount parses the text answer here.
 * syncImage takes page observables the caller has already built and only merges the lists they
 * return.
 */
package com.misavex.tadbirsoapp.data.remote.repository;

import com.misavex.helperlibrary.converter.DC;
import com.misavex.tadbirsoapp.data.remote.service.ApiService;
import com.misavex.tadbirsoapp.di.component.DaggerNetComponent;
import com.misavex.tadbirsoapp.di.module.NetModule;
import com.misavex.tadbirsoapp.enums.ResponseType;
import com.misavex.tadbirsoapp.enums.StockForm;
import com.misavex.tadbirsoapp.enums.SubsystemsId;
import com.misavex.tadbirsoapp.framework.app.UApp;
import com.misavex.tadbirsoapp.util.app.AppConstants;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import static com.misavex.tadbirsoapp.data.remote.repository.RemoteData.showErrorMessage;
import static com.misavex.tadbirsoapp.enums.ResponseType.ERR_MISMATCH_DATA;

/**
 * Remote data source of the merchandise images: their page count and the pages themselves.
 */
public class ImageRemoteDataSource implements ImageRemoteRepository {

    private static ImageRemoteDataSource INSTANCE = null;

    /**
     * Builds the request observables. Retrofit sends nothing until accessRemoteDataSource
     * subscribes to one of them.
     */
    private ApiService apiService;

    private AccessRemoteDataSource accessRemoteDataSource;

    /**
     * Every call builds a new instance and replaces the stored one.
     */
    public static ImageRemoteDataSource getInstance() {
        INSTANCE = new ImageRemoteDataSource();
        return INSTANCE;
    }

    public ImageRemoteDataSource() {
        // The two fields come from two separately built components, each with a new NetModule.
        // Both builders need UApp's app component, so it must exist before this constructor runs.
        apiService = DaggerNetComponent.builder()
                .appComponent(UApp.getAppComponent())
                .netModule(new NetModule())
                .build()
                .apiService();

        accessRemoteDataSource = DaggerNetComponent.builder()
                .appComponent(UApp.getAppComponent())
                .netModule(new NetModule())
                .build()
                .accessRemoteDataSource();
    }

    @Override
    public Disposable getImagePagesCount(LoadStringArrayCallback callback) {

        // SubsystemsId.INVENTORY_SYS and StockForm.INF_MERCHANDISE select which form's images are
        // counted, together with UApp's database name, fpId and key.
        return accessRemoteDataSource.request(apiService.getImagePagesCount(UApp.getDatabaseName(),
                AppConstants.getServiceVersion(), SubsystemsId.INVENTORY_SYS.getValue(),
                StockForm.INF_MERCHANDISE.getValue(), UApp.getFPId(), UApp.getApiKey()),
                new AccessRemoteDataRepository.LoadConsumerValidationAccessCallback<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody response) {
                        String[] pagesCount = null;
                        try {
                            // [{"ImagePages":"n"}]
                            pagesCount = DC.jsnToStrArr(response.string(), "ImagePages");
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                        if (pagesCount != null) {
                            callback.onResponse(pagesCount);
                        } else {
                            showErrorMessage(ERR_MISMATCH_DATA);
                            callback.onFailure(ERR_MISMATCH_DATA);
                        }
                    }

                    @Override
                    public void onError(ResponseType type) {
                        // The type comes from accessRemoteDataSource unchanged, and this method
                        // shows no toast of its own for it.
                        callback.onFailure(type);
                    }
                });
    }

    @SuppressWarnings("unchecked")
    @Override
    public Disposable syncImage(Observable[] pages, LoadSyncCallback callback) {

        // Filled through onSubscribe. Disposing the returned container stops the remaining page
        // requests; if the container is disposed before the subscription arrives, the subscription
        // is disposed as soon as it is added.
        CompositeDisposable compositeDisposable = new CompositeDisposable();
        // Raw types are used because the pages may hold any row type. The list grows across all
        // pages and is passed whole to onResponse.
        List images = new ArrayList<>();

        // The pages are requested one after another, in page order.
        accessRemoteDataSource.getAccessPreRequest(Observable.concatArray(pages),
                new AccessRemoteDataRepository.LoadValidationAccessCallback<List>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(List page) {
                        // Pages arrive in array order, so images keeps that order. An empty page
                        // adds nothing but still triggers one onProgress call.
                        images.addAll(page);
                        callback.onProgress();
                    }

                    @Override
                    public void onComplete() {
                        // With an empty pages array, concatArray completes at once, so the list
                        // delivered here is empty.
                        callback.onResponse(images);
                    }

                    @Override
                    public void onError(ResponseType type) {
                        // Images gathered from earlier pages are not delivered; the caller gets
                        // only the failure type.
                        callback.onFailure(type);
                    }
                });

        return compositeDisposable;
    }
}
