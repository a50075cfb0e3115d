/*
 * Fills MainPreFactorFragment's tab strip and pager fields from the inflated view; unbind nulls
 * them so the fragment stops holding the views, and a second unbind throws IllegalStateException.
 */
package com.misavex.tadbirsoapp.ui.main.main_prefactor;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.misavex.tadbirsoapp.R;

/**
 * Binds the tab strip and the pager of its two pages to MainPreFactorFragment's fields;
 * unbind clears them again.
 */
public class MainPreFactorFragment_ViewBinding implements Unbinder {
    private MainPreFactorFragment target;

    @UiThread
    public MainPreFactorFragment_ViewBinding(MainPreFactorFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException when the id is missing or has the
        // wrong type, and the quoted field name goes into that message.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        MainPreFactorFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is dropped before its fields are cleared, so a later call fails at the null
        // check above.
        this.target = null;

        target.tabLayout = null;
        target.viewPager = null;
    }
}
