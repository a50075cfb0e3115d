/*
 * Connects SyncTableFragment's annotated fields to views in the inflated layout by id and routes
 * clicks on the sync button, the cancel image and the back image to onViewClicked. Each required
 * lookup throws if the id is absent or the view has the wrong type, so the layout must contain all
 * eleven views. unbind clears the fields and detaches the three click listeners so the fragment no
 * longer holds the views.
 */
package com.misavex.tadbirsoapp.ui.sync.sync_table_image.sync_tables;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misavex.tadbirsoapp.R;

public class SyncTableFragment_ViewBinding implements Unbinder {

  /**
   * Nulled by unbind; a null value marks the bindings as already cleared.
   */
  private SyncTableFragment target;

  /**
   * Kept only so unbind can remove the click listeners it set.
   */
  private View btnSyncTableView;
  private View imgDisposeRequestView;
  private View imgBackView;

  @UiThread
  public SyncTableFragment_ViewBinding(final SyncTableFragment target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.prgSync = Utils.findRequiredViewAsType(source, R.id.prg_sync, "field 'prgSync'", ProgressBar.class);
    target.clProgress = Utils.findRequiredViewAsType(source, R.id.cl_progress, "field 'clProgress'", ConstraintLayout.class);
    // Looked up as a plain View first so the same object can be cast into the field and also given
    // the click listener; the text is used in the error message when the view is missing.
    view = Utils.findRequiredView(source, R.id.btn_sync_table, "field 'btnSyncTable' and method 'onViewClicked'");
    target.btnSyncTable = Utils.castView(view, R.id.btn_sync_table, "field 'btnSyncTable'", Button.class);
    btnSyncTableView = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession, so a fast
    // double tap does not start two syncs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_dispose_request, "field 'imgDisposeRequest' and method 'onViewClicked'");
    target.imgDisposeRequest = Utils.castView(view, R.id.img_dispose_request, "field 'imgDisposeRequest'", ImageView.class);
    imgDisposeRequestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvHistoryTitle = Utils.findRequiredViewAsType(source, R.id.tv_history_title, "field 'tvHistoryTitle'", TextView.class);
    target.tvLastSyncDate = Utils.findRequiredViewAsType(source, R.id.tv_last_sync_date, "field 'tvLastSyncDate'", TextView.class);
    target.tvItems = Utils.findRequiredViewAsType(source, R.id.tv_items, "field 'tvItems'", TextView.class);
    target.tvPercent = Utils.findRequiredViewAsType(source, R.id.tv_percent, "field 'tvPercent'", TextView.class);
    target.tvError = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tvError'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SyncTableFragment target = this.target;
    // A second unbind fails here, which is why the fragment nulls its Unbinder after the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.prgSync = null;
    target.clProgress = null;
    target.btnSyncTable = null;
    target.imgDisposeRequest = null;
    target.imgBack = null;
    target.tvHistoryTitle = null;
    target.tvLastSyncDate = null;
    target.tvItems = null;
    target.tvPercent = null;
    target.tvError = null;

    // Listeners are removed before the references are dropped so the views stop calling into the
    // fragment.
    btnSyncTableView.setOnClickListener(null);
    btnSyncTableView = null;
    imgDisposeRequestView.setOnClickListener(null);
    imgDisposeRequestView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
