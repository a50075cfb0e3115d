/*
 * Connects MainSOFragment's tabLayout and viewPager fields to the layout's tab_layout and
 * view_pager views, and nulls both on unbind; construct it on the UI thread and unbind it only
 * once.
 */
package com.misavex.tadbirsoapp.ui.main.main_so;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.misavex.tadbirsoapp.R;

/**
 * Binds the tab strip and the pager of its two pages to MainSOFragment's fields;
 * unbind clears them again.
 */
public class MainSOFragment_ViewBinding implements Unbinder {
    private MainSOFragment target;

    @UiThread
    public MainSOFragment_ViewBinding(MainSOFragment target, View source) {
        this.target = target;

        // Binding fails if the layout lacks the id or holds another view type, and the quoted
        // field name goes into that error.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        MainSOFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that a later unbind hits the check above.
        this.target = null;

        target.tabLayout = null;
        target.viewPager = null;
    }
}
