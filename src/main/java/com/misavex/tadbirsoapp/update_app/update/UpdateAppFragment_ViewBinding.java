/*
 * Connects UpdateAppFragment's view fields to views in its inflated layout and sends clicks from
 * six of them to onViewClicked. The constructor looks up each view by id and checks its type. It
 * keeps the clickable views so that unbind() can detach their listeners later. unbind() clears
 * every field on the fragment, removes those listeners and throws if the bindings were already
 * cleared, so it can run only once per binding.
 */
package com.misavex.tadbirsoapp.update_app.update;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misavex.tadbirsoapp.R;

public class UpdateAppFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which is how a second call is detected.
   */
  private UpdateAppFragment target;

  /**
   * The clickable views are kept only so that unbind() can remove their listeners.
   */
  private View llRetryListenerView;
  private View clUpdateListenerView;
  private View clExpDescListenerView;
  private View tvDescListenerView;
  private View imgExpDescListenerView;
  private View imgDisposeRequestListenerView;

  /**
   * The required-view helpers throw when an id is missing from source or the view has another
   * type, so a layout mismatch shows up at bind time rather than at first use.
   */
  @UiThread
  public UpdateAppFragment_ViewBinding(final UpdateAppFragment target, View source) {
    this.target = target;

    View view;
    target.clMain = Utils.findRequiredViewAsType(source, R.id.cl_main, "field 'clMain'", ConstraintLayout.class);
    target.clLoading = Utils.findRequiredViewAsType(source, R.id.cl_loading, "field 'clLoading'", ConstraintLayout.class);
    target.clRetry = Utils.findRequiredViewAsType(source, R.id.cl_retry, "field 'clRetry'", ConstraintLayout.class);
    // A view with a click handler is found as a plain View, cast for the field and then given a
    // listener; the error text names both the field and the method.
    view = Utils.findRequiredView(source, R.id.ll_retry, "field 'llRetry' and method 'onViewClicked'");
    target.llRetry = Utils.castView(view, R.id.ll_retry, "field 'llRetry'", LinearLayoutCompat.class);
    llRetryListenerView = view;
    // DebouncingOnClickListener drops a click that follows another within the same frame, so a
    // quick double tap on cl_update does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvAppVersionCode = Utils.findRequiredViewAsType(source, R.id.tv_app_version_code, "field 'tvAppVersionCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_update, "field 'clUpdate' and method 'onViewClicked'");
    target.clUpdate = Utils.castView(view, R.id.cl_update, "field 'clUpdate'", ConstraintLayout.class);
    clUpdateListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imageRecyclerView = Utils.findRequiredViewAsType(source, R.id.image_recycler_view, "field 'imageRecyclerView'", RecyclerView.class);
    target.tvReleaseDate = Utils.findRequiredViewAsType(source, R.id.tv_release_date, "field 'tvReleaseDate'", TextView.class);
    target.clGallery = Utils.findRequiredViewAsType(source, R.id.cl_gallery, "field 'clGallery'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.cl_exp_desc, "field 'clExpDesc' and method 'onViewClicked'");
    target.clExpDesc = Utils.castView(view, R.id.cl_exp_desc, "field 'clExpDesc'", ConstraintLayout.class);
    clExpDescListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_desc, "field 'tvDesc' and method 'onViewClicked'");
    target.tvDesc = Utils.castView(view, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    tvDescListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_exp_desc, "field 'imgExpDesc' and method 'onViewClicked'");
    target.imgExpDesc = Utils.castView(view, R.id.img_exp_desc, "field 'imgExpDesc'", ImageView.class);
    imgExpDescListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.clDownload = Utils.findRequiredViewAsType(source, R.id.cl_download, "field 'clDownload'", ConstraintLayout.class);
    target.prgDownload = Utils.findRequiredViewAsType(source, R.id.prg_download, "field 'prgDownload'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.img_dispose_request, "field 'imgDisposeRequest' and method 'onViewClicked'");
    target.imgDisposeRequest = Utils.castView(view, R.id.img_dispose_request, "field 'imgDisposeRequest'", ImageView.class);
    imgDisposeRequestListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvFileSize = Utils.findRequiredViewAsType(source, R.id.tv_file_size, "field 'tvFileSize'", TextView.class);
    target.tvPercent = Utils.findRequiredViewAsType(source, R.id.tv_percent, "field 'tvPercent'", TextView.class);
  }

  /**
   * Copies target to a local before clearing the field, then nulls each view field so the fragment
   * holds no views after onDestroy.
   */
  @Override
  @CallSuper
  public void unbind() {
    UpdateAppFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clMain = null;
    target.clLoading = null;
    target.clRetry = null;
    target.llRetry = null;
    target.tvAppVersionCode = null;
    target.clUpdate = null;
    target.imageRecyclerView = null;
    target.tvReleaseDate = null;
    target.clGallery = null;
    target.clExpDesc = null;
    target.tvDesc = null;
    target.imgExpDesc = null;
    target.clDownload = null;
    target.prgDownload = null;
    target.imgDisposeRequest = null;
    target.tvFileSize = null;
    target.tvPercent = null;

    // Listeners are removed so the detached views no longer reference the fragment through the
    // click callbacks.
    llRetryListenerView.setOnClickListener(null);
    llRetryListenerView = null;
    clUpdateListenerView.setOnClickListener(null);
    clUpdateListenerView = null;
    clExpDescListenerView.setOnClickListener(null);
    clExpDescListenerView = null;
    tvDescListenerView.setOnClickListener(null);
    tvDescListenerView = null;
    imgExpDescListenerView.setOnClickListener(null);
    imgExpDescListenerView = null;
    imgDisposeRequestListenerView.setOnClickListener(null);
    imgDisposeRequestListenerView = null;
  }
}
