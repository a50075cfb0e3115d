/*
 * Pairs a presenter that fetches the report PDF with a view that supplies the request model and
 * receives the PDF bytes.
 */
package com.misavex.tadbirsoapp.ui.print_preview;

import com.misavex.tadbirsoapp.BasePresenter;
import com.misavex.tadbirsoapp.BaseView;
import com.misavex.tadbirsoapp.data.model.sub_model.PrintPreview;

public interface PrintPreviewContract {

    interface Presenter extends BasePresenter {

        void getBase64PDF();
    }

    interface View extends BaseView<Presenter> {
        PrintPreview getPrintPreview();

        void loadBase64PDF(byte[] base64PDF);
    }
}
