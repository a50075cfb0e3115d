/*
 * Presenter for the print preview screen: it fetches the preview document from the business
 * service and hands the bytes, or null, to the view. One instance is shared through getInstance
 * until destroy clears it. Every request subscription is collected in a CompositeDisposable so
 * destroy can cancel outstanding calls.
 */
package com.misavex.tadbirsoapp.ui.print_preview;

import android.net.Uri;

import androidx.annotation.NonNull;

import com.misavex.tadbirsoapp.data.remote.repository.PrintPreviewRemoteRepository;
import com.misavex.tadbirsoapp.di.component.DBComponent;
import com.misavex.tadbirsoapp.di.component.NetComponent;
import com.misavex.tadbirsoapp.di.component.PreferencesComponent;
import com.misavex.tadbirsoapp.enums.ResponseType;
import com.misavex.tadbirsoapp.framework.app.UApp;
import com.misavex.tadbirsoapp.framework.presenter.UPresenter;

import io.reactivex.disposables.CompositeDisposable;

public class PrintPreviewPresenter
        extends UPresenter implements PrintPreviewContract.Presenter {
    /**
     * Shared instance. The view passed to the first getInstance call stays bound until destroy
     * resets this to null.
     */
    private static PrintPreviewPresenter INSTANCE = null;
    private final PrintPreviewContract.View mView;

    private NetComponent mNetComponent;
    private DBComponent mDBComponent;
    private PreferencesComponent mPreferencesComponent;

    private final CompositeDisposable disposables = new CompositeDisposable();

    private PrintPreviewPresenter(@NonNull PrintPreviewContract.View view) {
        mView = view;
        // Registers itself on the view during construction, so the view has its presenter before
        // getInstance returns.
        mView.setPresenter(this);

        mDBComponent = getDBComponent();
        mPreferencesComponent = getPreferencesComponent();
        mNetComponent = getNetComponent();
    }

    /**
     * While an instance exists, later calls ignore their view argument.
     */
    static PrintPreviewContract.Presenter getInstance(@NonNull PrintPreviewContract.View view) {
        if (INSTANCE == null)
            INSTANCE = new PrintPreviewPresenter(view);

        return INSTANCE;
    }

    @Override
    public void destroy() {
        INSTANCE = null;
        // A disposed CompositeDisposable disposes anything added later, so this presenter must not
        // be reused. Nulling INSTANCE makes the next getInstance build a fresh one.
        disposables.dispose();
        disposables.clear();
    }

    @Override
    public void start() {
        getBase64PDF();
    }

    @Override
    public void getBase64PDF() {
        String url = new Uri.Builder().scheme("http")
                .encodedAuthority(UApp.getIPServer() + ":" + UApp.getBusinessServicePort())
                .appendPath("AppEntity")
                .appendPath("getPrintPreview")
                .appendQueryParameter("key", UApp.getApiKey())
                .toString();

        // The returned subscription is tracked so destroy can cancel a request still in flight.
        disposables.add(
                mNetComponent.printPreviewRemoteControlRepository()
                        .getPrintPreview(url
                                , mView.getPrintPreview()
                                , new PrintPreviewRemoteRepository.LoadPrintPreviewCallback() {
                            @Override
                            public void onFailure(ResponseType type) {
                                // Every failure type ends the same way as a null response below:
                                // the view receives null and must handle the no-document case.
                                mView.loadBase64PDF(null);
                            }

                            @Override
                            public void onResponse(byte[] result) {
                                if (result != null)
                                    mView.loadBase64PDF(result);
                                else
                                    mView.loadBase64PDF(null);
                            }
                        }));
    }
}
