/*
 * Gives callers a print-preview request whose network work is done by a
 * PrintPreviewRemoteDataSource taken from a freshly built Dagger NetComponent. The constructor
 * builds that component from the application component and a new NetModule. getInstance makes a
 * new object on every call, and the request method hands its arguments straight to the delegate
 * after checking the callback.
 */
package com.misavex.tadbirsoapp.data.remote.control;

import com.misavex.tadbirsoapp.data.model.sub_model.PrintPreview;
import com.misavex.tadbirsoapp.data.remote.repository.PrintPreviewRemoteDataSource;
import com.misavex.tadbirsoapp.data.remote.repository.PrintPreviewRemoteRepository;
import com.misavex.tadbirsoapp.di.component.DaggerNetComponent;
import com.misavex.tadbirsoapp.di.module.NetModule;
import com.misavex.tadbirsoapp.framework.app.UApp;

import dagger.internal.Preconditions;

import io.reactivex.disposables.Disposable;

public class PrintPreviewRemoteControlDataSource implements
        PrintPreviewRemoteControlRepository {

    /**
     * Holds only the object most recently made by getInstance; nothing reads it back to reuse it.
     */
    private static PrintPreviewRemoteControlDataSource INSTANCE;

    private PrintPreviewRemoteDataSource printPreviewRemoteDataSource;

    /***
     * constructor
     */
    private PrintPreviewRemoteControlDataSource() {

        // The constructor is private, so getInstance is the only way in; checkNotNull throws
        // NullPointerException if the component provides null.
        printPreviewRemoteDataSource =
                Preconditions.checkNotNull(
                        DaggerNetComponent.builder()
                                .appComponent(UApp.getAppComponent())
                                .netModule(new NetModule())
                                .build()
                                .printPreviewRemoteDataSource());
    }

    /***
     * @return a newly created instance, replacing the previous one
     */
    public static PrintPreviewRemoteControlDataSource getInstance() {

        // There is no caching, so two calls return two distinct objects, each with its own
        // component.
        INSTANCE = null;
        INSTANCE = new PrintPreviewRemoteControlDataSource();

        return INSTANCE;
    }

    @Override
    public Disposable getPrintPreview(final String ip, final PrintPreview printPreview,
                                      final PrintPreviewRemoteRepository.LoadPrintPreviewCallback
                                              loadPrintPreviewCallback) {

        // Only the callback is guarded; ip and printPreview pass through as given, and the
        // returned Disposable lets the caller cancel.
        Preconditions.checkNotNull(loadPrintPreviewCallback);

        return
                printPreviewRemoteDataSource.getPrintPreview(
                        ip,
                        printPreview,
                        loadPrintPreviewCallback);
    }

}
