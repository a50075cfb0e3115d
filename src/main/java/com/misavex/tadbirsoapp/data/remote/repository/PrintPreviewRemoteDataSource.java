/*
 * Sends a PrintPreview model to an address the caller supplies and hands the decoded document
 * bytes to the callback. AccessRemoteDataSource runs the POST and reports failures as a
 * ResponseType. onNext reads the whole body as one string and decodes it. A body that cannot be
 * read or decoded reaches the caller as ERR_MISMATCH_DATA after a toast.
 */
package com.misavex.tadbirsoapp.data.remote.repository;

import android.util.Base64;

import com.misavex.tadbirsoapp.data.model.sub_model.PrintPreview;
import com.misavex.tadbirsoapp.data.remote.service.ApiService;
import com.misavex.tadbirsoapp.di.component.DaggerNetComponent;
import com.misavex.tadbirsoapp.di.module.NetModule;
import com.misavex.tadbirsoapp.enums.ResponseType;
import com.misavex.tadbirsoapp.framework.app.UApp;

import io.reactivex.disposables.Disposable;

import java.io.IOException;

import okhttp3.ResponseBody;

import static com.misavex.tadbirsoapp.data.remote.repository.RemoteData.showErrorMessage;
import static com.misavex.tadbirsoapp.enums.ResponseType.ERR_MISMATCH_DATA;

/**
 * Remote data source of print preview. The server answers the PDF as Base64 text, which is decoded
 * here.
 */
public class PrintPreviewRemoteDataSource implements PrintPreviewRemoteRepository {

    private static PrintPreviewRemoteDataSource INSTANCE = null;

    private ApiService apiService;

    private AccessRemoteDataSource accessRemoteDataSource;

    /**
     * Every call builds a new instance and replaces the stored one.
     */
    public static PrintPreviewRemoteDataSource getInstance() {
        INSTANCE = new PrintPreviewRemoteDataSource();
        return INSTANCE;
    }

    public PrintPreviewRemoteDataSource() {
        // The two fields come from two separately built components, each with its own NetModule,
        // and both need UApp's app component to exist already.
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
    public Disposable getPrintPreview(String url, PrintPreview printPreview, LoadPrintPreviewCallback callback) {

        // Nothing from UApp is added to this request: the host, port and key are all inside url.
        // This differs from the database-scoped calls of the other data sources.
        return accessRemoteDataSource.request(apiService.getPrintPreview(url, printPreview),
                new AccessRemoteDataRepository.LoadConsumerValidationAccessCallback<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody response) {
                        byte[] pdf = null;
                        try {
                            // Base64.decode throws IllegalArgumentException on malformed input.
                            // That is why it is caught alongside IOException, and in that case pdf
                            // stays null.
                            pdf = Base64.decode(response.string(), Base64.DEFAULT);
                        } catch (IOException | IllegalArgumentException e) {
                            e.printStackTrace();
                        }

                        // An empty body decodes to an empty array, not to null, so it goes to
                        // onResponse as a zero-length document.
                        if (pdf != null) {
                            callback.onResponse(pdf);
                        } else {
                            showErrorMessage(ERR_MISMATCH_DATA);
                            callback.onFailure(ERR_MISMATCH_DATA);
                        }
                    }

                    @Override
                    public void onError(ResponseType type) {
                        callback.onFailure(type);
                    }
                });
    }
}
