/*
 * Binds MainActivity's view fields from its window and routes add-button clicks to onViewClicked.
 * unbind reverses this by nulling the fields and removing the click listener, and may be called
 * only once.
 */
package com.misavex.tadbirsoapp.ui.main;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.misavex.tadbirsoapp.R;
import com.misavex.tadbirsoapp.util.view.FullDrawerLayout;

public class MainActivity_ViewBinding implements Unbinder {

    private MainActivity target;
    private View fabAddView;

    @UiThread
    public MainActivity_ViewBinding(MainActivity target) {
        // Uses the window's decor view as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MainActivity_ViewBinding(final MainActivity activity, View source) {
        target = activity;

        activity.btmNavigation = Utils.findRequiredViewAsType(source, R.id.btm_navigation, "field 'btmNavigation'", BottomNavigationView.class);

        // The button is kept as a plain View so unbind can remove its listener.
        View fabAddView = Utils.findRequiredView(source, R.id.fab_add, "field 'fabAdd' and method 'onViewClicked'");
        activity.fabAdd = Utils.castView(fabAddView, R.id.fab_add, "field 'fabAdd'", FloatingActionButton.class);

        this.fabAddView = fabAddView;

        // DebouncingOnClickListener filters rapid repeat clicks before calling onViewClicked.
        fabAddView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                activity.onViewClicked(clickedView);
            }
        });

        activity.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tvToolbarTitle'", TextView.class);
        activity.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", CoordinatorLayout.class);
        activity.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", FullDrawerLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MainActivity target = this.target;

        // A second unbind throws, because the first one cleared target.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.btmNavigation = null;
        target.fabAdd = null;
        target.tvToolbarTitle = null;
        target.parent = null;
        target.drawerLayout = null;

        // Removing the listener stops the click handler from holding on to the activity.
        fabAddView.setOnClickListener(null);
        fabAddView = null;
    }
}
