/*
 * Declares the print-preview request that PrintPreviewRemoteControlDataSource carries out by
 * delegation.
 */
package com.misavex.tadbirsoapp.data.remote.control;

import com.misavex.tadbirsoapp.data.model.sub_model.PrintPreview;
import com.misavex.tadbirsoapp.data.remote.repository.PrintPreviewRemoteRepository;

import io.reactivex.disposables.Disposable;

/**
 * Results arrive through the callback. The implementation names the first argument ip rather than
 * url.
 */
public interface PrintPreviewRemoteControlRepository {

    /***
     * @param printPreview : PrintPreview object
     * @param loadPrintPreviewCallback : LoadPrintPreviewCallback
     */
    Disposable getPrintPreview(String url, PrintPreview printPreview, PrintPreviewRemoteRepository.LoadPrintPreviewCallback loadPrintPreviewCallback);

}
