/*
 * Binds the fragment's text view, radio group and loading animation from an inflated root. Clicks
 * on the text view are routed to onViewClicked. unbind clears those fields and the click listener,
 * and may run only once per binding.
 */
package com.misavex.tadbirsoapp.ui.sync.sync_so_prefactor.sync_prefactor;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.misavex.tadbirsoapp.R;

public class SyncPreFactorFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, so a second unbind throws IllegalStateException.
     */
    private SyncPreFactorFragment target;

    /**
     * Kept so unbind can still detach the click listener after the fragment's fields are cleared.
     */
    private View tvSyncPrefactorView;
    @UiThread
    public SyncPreFactorFragment_ViewBinding(final SyncPreFactorFragment fragment, View source) {
        this.target = fragment;

        View view;
        // findRequiredView throws if the id is absent from source. The message names the field and
        // the method that need the view.
        view = Utils.findRequiredView(source, R.id.tv_sync_prefactor, "field 'tvSyncPrefactor' and method 'onViewClicked'");
        fragment.tvSyncPrefactor = Utils.castView(view, R.id.tv_sync_prefactor, "field 'tvSyncPrefactor'", TextView.class);
        tvSyncPrefactorView = view;
        // The debouncing listener ignores further clicks until the main thread re-enables it, so a
        // quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                fragment.onViewClicked(clickedView);
            }
        });
        fragment.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
        fragment.animLoading = Utils.findRequiredViewAsType(source, R.id.anim_loading, "field 'animLoading'", LottieAnimationView.class);
    }

    @Override
    @CallSuper
    public void unbind() {

        SyncPreFactorFragment fragment = target;
        if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        fragment.tvSyncPrefactor = null;
        fragment.radioGroup = null;
        fragment.animLoading = null;

        // Removing the listener stops later clicks from reaching a fragment whose views are
        // already cleared.
        tvSyncPrefactorView.setOnClickListener(null);
        tvSyncPrefactorView = null;

    }

}
