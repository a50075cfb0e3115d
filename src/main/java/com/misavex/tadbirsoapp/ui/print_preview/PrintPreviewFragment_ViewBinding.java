/*
 * Binds the print preview fragment's views by id. Four image buttons (back, save, delete, share)
 * are looked up, cast and stored on the fragment, and each gets a click listener that forwards to
 * the fragment's single onViewClicked. The loading container and PDF viewer are stored as plain
 * fields. The constructor must run on the UI thread after the layout exists, and unbind reverses
 * it once by clearing the fragment's fields and detaching the listeners.
 */
package com.misavex.tadbirsoapp.ui.print_preview;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.joanzapata.pdfview.PDFView;
import com.misavex.tadbirsoapp.R;

public class PrintPreviewFragment_ViewBinding implements Unbinder {
    /**
     * Fragment being bound. unbind sets it to null, which is how a second unbind call is detected.
     */
    private PrintPreviewFragment target;

    @UiThread
    public PrintPreviewFragment_ViewBinding(PrintPreviewFragment target, View source) {
        this.target = target;

        // findRequiredView fails with the quoted description if the layout has no view with this
        // id, so a layout change shows up here rather than as a later null.
        View backView = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
        target.imgBack = Utils.castView(backView, R.id.img_back, "field 'imgBack'", ImageView.class);
        // The raw view is kept separately because unbind nulls target.imgBack before it detaches
        // the listener.
        imgBackRef = backView;
        // The debouncing listener drops taps that arrive before the main thread has handled the
        // previous one, so a quick double tap reaches onViewClicked once.
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // All four buttons share this handler, which receives the tapped view itself.
                target.onViewClicked(clicked);
            }
        });
        View saveView = Utils.findRequiredView(source, R.id.img_save, "field 'imgSave' and method 'onViewClicked'");
        target.imgSave = Utils.castView(saveView, R.id.img_save, "field 'imgSave'", ImageView.class);
        imgSaveRef = saveView;
        saveView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        View deleteView = Utils.findRequiredView(source, R.id.img_delete, "field 'imgDelete' and method 'onViewClicked'");
        target.imgDelete = Utils.castView(deleteView, R.id.img_delete, "field 'imgDelete'", ImageView.class);
        imgDeleteRef = deleteView;
        deleteView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        View shareView = Utils.findRequiredView(source, R.id.img_share, "field 'imgShare' and method 'onViewClicked'");
        target.imgShare = Utils.castView(shareView, R.id.img_share, "field 'imgShare'", ImageView.class);
        imgShareRef = shareView;
        shareView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // These two views get no listeners, so unbind needs no kept reference for them.
        target.clLoading = Utils.findRequiredViewAsType(source, R.id.cl_loading, "field 'clLoading'", ConstraintLayout.class);
        target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdf_view, "field 'pdfView'", PDFView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        PrintPreviewFragment target = this.target;
        // Calling unbind a second time fails here instead of silently clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgBack = null;
        target.imgSave = null;
        target.imgDelete = null;
        target.imgShare = null;
        target.clLoading = null;
        target.pdfView = null;

        // Listeners are removed through the kept references so the views no longer hold callbacks
        // into the fragment.
        imgBackRef.setOnClickListener(null);
        imgBackRef = null;
        imgSaveRef.setOnClickListener(null);
        imgSaveRef = null;
        imgDeleteRef.setOnClickListener(null);
        imgDeleteRef = null;
        imgShareRef.setOnClickListener(null);
        imgShareRef = null;
    }

    private View imgBackRef;
    private View imgSaveRef;
    private View imgDeleteRef;
    private View imgShareRef;
}
