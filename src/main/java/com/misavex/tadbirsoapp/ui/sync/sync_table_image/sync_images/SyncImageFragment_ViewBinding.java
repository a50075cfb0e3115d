/*
 * Connects SyncImageFragment's fields to the views of its layout and routes two clicks to its
 * onViewClicked. The constructor looks up each view by id and checks its type, and unbind undoes
 * all of it; a binding can be unbound only once.
 */
package com.misavex.tadbirsoapp.ui.sync.sync_table_image.sync_images;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misavex.tadbirsoapp.R;

public class SyncImageFragment_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null target marks the binding as already released.
     */
    private SyncImageFragment target;
    /**
     * The two clickable views are kept so unbind can remove their listeners.
     */
    private View imgDisposeRequestView;
    private View btnSyncImageView;

    @UiThread
    public SyncImageFragment_ViewBinding(final SyncImageFragment fragment, View source) {
        target = fragment;

        // Required lookups throw IllegalStateException naming the field when the id is missing
        // from the layout or the view has another type.
        fragment.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        fragment.clProgress = Utils.findRequiredViewAsType(source, R.id.cl_progress, "field 'clProgress'", ConstraintLayout.class);
        fragment.prgSync = Utils.findRequiredViewAsType(source, R.id.prg_sync, "field 'prgSync'", ProgressBar.class);
        // The lookup is split into findRequiredView and castView so the raw view can also receive
        // the click listener.
        View view = Utils.findRequiredView(source, R.id.img_dispose_request, "field 'imgDisposeRequest' and method 'onViewClicked'");
        fragment.imgDisposeRequest = Utils.castView(view, R.id.img_dispose_request, "field 'imgDisposeRequest'", ImageView.class);
        imgDisposeRequestView = view;
        // The debouncing listener drops a repeat click that arrives before the previous one has
        // been processed, so a double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                fragment.onViewClicked(p0);
            }
        });
        // The sync button goes to the same onViewClicked, which tells the two apart by view id.
        view = Utils.findRequiredView(source, R.id.btn_sync_image, "field 'btnSyncImage' and method 'onViewClicked'");
        fragment.btnSyncImage = Utils.castView(view, R.id.btn_sync_image, "field 'btnSyncImage'", Button.class);
        btnSyncImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                fragment.onViewClicked(p0);
            }
        });
        fragment.tvItems = Utils.findRequiredViewAsType(source, R.id.tv_items, "field 'tvItems'", TextView.class);
        fragment.tvPercent = Utils.findRequiredViewAsType(source, R.id.tv_percent, "field 'tvPercent'", TextView.class);
        fragment.tvHistoryTitle = Utils.findRequiredViewAsType(source, R.id.tv_history_title, "field 'tvHistoryTitle'", TextView.class);
        fragment.tvLastSyncDate = Utils.findRequiredViewAsType(source, R.id.tv_last_sync_date, "field 'tvLastSyncDate'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reading and then clearing the target makes a second unbind throw instead of running
        // twice.
        SyncImageFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields releases the views from the fragment.
        target.tvTitle = null;
        target.clProgress = null;
        target.prgSync = null;
        target.imgDisposeRequest = null;
        target.btnSyncImage = null;
        target.tvItems = null;
        target.tvPercent = null;
        target.tvHistoryTitle = null;
        target.tvLastSyncDate = null;

        // Listeners are removed before the view references are dropped, so the views no longer
        // call into the fragment.
        imgDisposeRequestView.setOnClickListener(null);
        imgDisposeRequestView = null;
        btnSyncImageView.setOnClickListener(null);
        btnSyncImageView = null;
    }
}
