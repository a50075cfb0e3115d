package com.misavex.tadbirsoapp.data.remote.repository;

import com.misavex.tadbirsoapp.data.model.sub_model.PrintPreview;
import com.misavex.tadbirsoapp.enums.ResponseType;

import io.reactivex.disposables.Disposable;

/**
 * The printable form of a posted document, made by the web service.
 */
public interface PrintPreviewRemoteRepository {

    interface LoadPrintPreviewCallback {
        /**
         * The document as a PDF file's bytes.
         */
        void onResponse(byte[] result);

        void onFailure(ResponseType type);
    }

    /**
     * @param url the print preview address on the business service port, with the key
     */
    Disposable getPrintPreview(String url, PrintPreview printPreview, LoadPrintPreviewCallback callback);
}
