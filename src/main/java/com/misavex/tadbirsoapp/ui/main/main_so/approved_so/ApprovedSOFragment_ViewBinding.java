/*
 * Connects ApprovedSOFragment's recyclerView and clShowSO fields to the layout's recyclerView and
 * cl_show_so views, then nulls both on unbind; it is built on the UI thread and unbound once.
 */
package com.misavex.tadbirsoapp.ui.main.main_so.approved_so;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misavex.tadbirsoapp.R;

/**
 * Binds the list of approved orders and its frame to ApprovedSOFragment's fields;
 * unbind clears them again.
 */
public class ApprovedSOFragment_ViewBinding implements Unbinder {
    private ApprovedSOFragment target;

    @UiThread
    public ApprovedSOFragment_ViewBinding(ApprovedSOFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // clShowSO must be a ConstraintLayout in the layout; another view type or a missing id
        // makes binding fail.
        target.clShowSO = Utils.findRequiredViewAsType(source, R.id.cl_show_so, "field 'clShowSO'", ConstraintLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ApprovedSOFragment target = this.target;
        // A repeated unbind throws here, since the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.clShowSO = null;
    }
}
