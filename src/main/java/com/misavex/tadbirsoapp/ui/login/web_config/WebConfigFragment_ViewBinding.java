/*
 * Connects WebConfigFragment's annotated fields to views in the inflated layout and routes clicks
 * on the save button to onViewClicked. The constructor looks up each view by id, and unbind later
 * nulls those fields and removes the click listener, so each binding is unbound exactly once.
 */
package com.misavex.tadbirsoapp.ui.login.web_config;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misavex.tadbirsoapp.R;

public class WebConfigFragment_ViewBinding implements Unbinder {
  private WebConfigFragment target;

  private View clSaveConfigView;

  @UiThread
  public WebConfigFragment_ViewBinding(final WebConfigFragment target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is missing or the view has a different type.
    target.clMain = Utils.findRequiredViewAsType(source, R.id.cl_main, "field 'clMain'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.cl_save_config, "field 'clSaveConfig' and method 'onViewClicked'");
    target.clSaveConfig = Utils.castView(view, R.id.cl_save_config, "field 'clSaveConfig'", ConstraintLayout.class);
    clSaveConfigView = view;
    // Debouncing drops rapid repeated clicks, so one tap triggers a single save.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.clLoading = Utils.findRequiredViewAsType(source, R.id.cl_loading, "field 'clLoading'", ConstraintLayout.class);
    target.etIp = Utils.findRequiredViewAsType(source, R.id.et_ip, "field 'etIp'", EditText.class);
    target.etPort = Utils.findRequiredViewAsType(source, R.id.et_port, "field 'etPort'", EditText.class);
    target.etKey = Utils.findRequiredViewAsType(source, R.id.et_key, "field 'etKey'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebConfigFragment target = this.target;
    // A second unbind fails, keeping unbind paired one to one with the constructor.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clMain = null;
    target.clSaveConfig = null;
    target.clLoading = null;
    target.etIp = null;
    target.etPort = null;
    target.etKey = null;

    clSaveConfigView.setOnClickListener(null);
    clSaveConfigView = null;
  }
}
