/*
 * Connects SearchPostedPreFactorFragment's recyclerView field to the inflated layout's view of
 * that id when constructed, and sets the field back to null on unbind. Construction must happen on
 * the UI thread, and unbind may run only once per binding.
 */
package com.misavex.tadbirsoapp.ui.main.main_prefactor.posted_prefactor.search_posted_prefactor;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misavex.tadbirsoapp.R;

/**
 * Binds the list of found pre-factors to SearchPostedPreFactorFragment's fields;
 * unbind clears them again.
 */
public class SearchPostedPreFactorFragment_ViewBinding implements Unbinder {
    private SearchPostedPreFactorFragment target;

    @UiThread
    public SearchPostedPreFactorFragment_ViewBinding(SearchPostedPreFactorFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        SearchPostedPreFactorFragment target = this.target;
        // A second unbind finds target already null and throws rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
    }
}
