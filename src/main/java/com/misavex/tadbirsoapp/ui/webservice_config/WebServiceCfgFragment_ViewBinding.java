/*
 * Connects WebServiceCfgFragment's fields to the views in its layout and routes clicks on the save
 * button to saveConfig; unbind reverses this and can run only once.
 */
package com.misavex.tadbirsoapp.ui.webservice_config;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beardedhen.androidbootstrap.BootstrapButton;
import com.misavex.tadbirsoapp.R;

public class WebServiceCfgFragment_ViewBinding implements Unbinder {
  private WebServiceCfgFragment target;

  /**
   * Keeps the save button so unbind can remove its click listener.
   */
  private View view2131691958;

  @UiThread
  public WebServiceCfgFragment_ViewBinding(final WebServiceCfgFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is of another type, so the layout must
    // contain all seven views.
    target.etIp = Utils.findRequiredViewAsType(source, R.id.et_ip, "field 'etIp'", EditText.class);
    target.etPort = Utils.findRequiredViewAsType(source, R.id.et_port, "field 'etPort'", EditText.class);
    target.etKey = Utils.findRequiredViewAsType(source, R.id.et_key, "field 'etKey'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_save_config, "field 'btnSaveConfig' and method 'saveConfig'");
    target.btnSaveConfig = Utils.castView(view, R.id.btn_save_config, "field 'btnSaveConfig'", BootstrapButton.class);
    view2131691958 = view;
    // The debouncing listener ignores further clicks until the main thread has run its next queued
    // task, so a double tap delivered in the same pass calls saveConfig only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveConfig();
      }
    });
    target.clWebServiceCfg = Utils.findRequiredViewAsType(source, R.id.cl_web_service_cfg, "field 'clWebServiceCfg'", ConstraintLayout.class);
    target.crdWebServiceCfg = Utils.findRequiredViewAsType(source, R.id.crd_web_service_cfg, "field 'crdWebServiceCfg'", CardView.class);
    target.tvInputLatin = Utils.findRequiredViewAsType(source, R.id.tv_keyboard_info, "field 'tvInputLatin'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebServiceCfgFragment target = this.target;
    // Clearing target first makes a second unbind throw IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etIp = null;
    target.etPort = null;
    target.etKey = null;
    target.btnSaveConfig = null;
    target.clWebServiceCfg = null;
    target.crdWebServiceCfg = null;
    target.tvInputLatin = null;

    // Removing the listener stops the button from calling saveConfig on a fragment whose views are
    // gone.
    view2131691958.setOnClickListener(null);
    view2131691958 = null;
  }
}
