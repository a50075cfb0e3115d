/*
 * Wires SyncSOFragment's three view fields to views under a root view and routes tvSyncSO clicks
 * to onViewClicked through a debouncing listener. unbind undoes both, and only once.
 */
package com.misavex.tadbirsoapp.ui.sync.sync_so_prefactor.sync_so;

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

public class SyncSOFragment_ViewBinding implements Unbinder {
    private SyncSOFragment target;

    private View view7f090a4d;

    @UiThread
    public SyncSOFragment_ViewBinding(final SyncSOFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws an exception naming the description string if the id is absent
        // from source.
        view = Utils.findRequiredView(source, R.id.tv_sync_so, "field 'tvSyncSO' and method 'onViewClicked'");
        target.tvSyncSO = Utils.castView(view, R.id.tv_sync_so, "field 'tvSyncSO'", TextView.class);
        // Kept so that unbind can detach the click listener from this view.
        view7f090a4d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
        target.animLoading = Utils.findRequiredViewAsType(source, R.id.anim_loading, "field 'animLoading'", LottieAnimationView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SyncSOFragment target = this.target;
        // A second unbind throws, so each binding can be released only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, fragment calls such as showLoading would hit null fields until a new binding
        // is made.
        target.tvSyncSO = null;
        target.radioGroup = null;
        target.animLoading = null;

        view7f090a4d.setOnClickListener(null);
        view7f090a4d = null;

    }
}
