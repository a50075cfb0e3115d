/*
 * Connects SearchPostedSOFragment's recyclerView field to the layout's recyclerView view and nulls
 * it on unbind; there is one binding per inflated view, unbound once.
 */
package com.misavex.tadbirsoapp.ui.main.main_so.posted_so.search_posted_so;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misavex.tadbirsoapp.R;

/**
 * Binds the list of found orders to SearchPostedSOFragment's fields;
 * unbind clears them again.
 */
public class SearchPostedSOFragment_ViewBinding implements Unbinder {
    /**
     * Held only so unbind can reach the fragment; it is null after unbind.
     */
    private SearchPostedSOFragment target;

    @UiThread
    public SearchPostedSOFragment_ViewBinding(SearchPostedSOFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        SearchPostedSOFragment target = this.target;
        // Throws on a second unbind instead of nulling the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
    }
}
