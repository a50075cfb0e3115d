/*
 * ButterKnife binding for VersionChangesFragment. The constructor finds the RecyclerView and the
 * loading ConstraintLayout in the inflated view and stores them in the fragment. unbind clears
 * both fields and the target.
 */
package com.misavex.tadbirsoapp.ui.slide_menu.version_changes;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misavex.tadbirsoapp.R;

public class VersionChangesFragment_ViewBinding implements Unbinder {
    private VersionChangesFragment target;

    @UiThread
    public VersionChangesFragment_ViewBinding(VersionChangesFragment target, View source) {
        this.target = target;

        // Throws, naming the field, if the id is missing from fragment_version_changes or has
        // another type.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.clLoading = Utils.findRequiredViewAsType(source, R.id.cl_loading, "field 'clLoading'", ConstraintLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        VersionChangesFragment target = this.target;
        // The fragment nulls its unbinder after the first unbind, so it never reaches this throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.clLoading = null;
    }
}
