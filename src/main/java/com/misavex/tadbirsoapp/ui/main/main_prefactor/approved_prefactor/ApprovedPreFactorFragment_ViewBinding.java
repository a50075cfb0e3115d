/*
 * Fills ApprovedPreFactorFragment's list and frame fields from the inflated view, and clears them
 * again in unbind so the fragment no longer holds the views.
 */
package com.misavex.tadbirsoapp.ui.main.main_prefactor.approved_prefactor;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misavex.tadbirsoapp.R;

/**
 * Binds the list of approved pre-factors and its frame to ApprovedPreFactorFragment's fields;
 * unbind clears them again.
 */
public class ApprovedPreFactorFragment_ViewBinding implements Unbinder {
    private ApprovedPreFactorFragment target;

    @UiThread
    public ApprovedPreFactorFragment_ViewBinding(ApprovedPreFactorFragment target, View source) {
        this.target = target;

        // Both views must be in the layout; if either id is missing the lookup throws and no
        // binding is made.
        target.clShowPrefactor = Utils.findRequiredViewAsType(source, R.id.cl_show_prefactor, "field 'clShowPrefactor'", ConstraintLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ApprovedPreFactorFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling the target first makes a repeated unbind fail at the check above.
        this.target = null;

        target.clShowPrefactor = null;
        target.recyclerView = null;
    }
}
