/*
 * Binds LoginConfigFragment's annotated fields to views in an inflated layout and wires its four
 * clickable views to onViewClicked. The constructor looks up each required id in the source view
 * and assigns the fragment fields. It also keeps the clickable views so that unbind can later
 * remove their listeners. unbind nulls those fields and listeners, and can succeed only once per
 * binding.
 */
package com.misavex.tadbirsoapp.ui.login.login_config;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misavex.tadbirsoapp.R;

public class LoginConfigFragment_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which marks the binding as released.
   */
  private LoginConfigFragment target;

  private View clLoginView;

  private View clWebConfigView;

  private View imgPasswordView;

  private View imgRefreshView;

  @UiThread
  public LoginConfigFragment_ViewBinding(final LoginConfigFragment target, View source) {
    this.target = target;

    View view;
    // The required lookups throw when an id is missing from the layout or its view has another
    // type.
    target.clMain = Utils.findRequiredViewAsType(source, R.id.cl_main, "field 'clMain'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.cl_login, "field 'clLogin' and method 'onViewClicked'");
    target.clLogin = Utils.castView(view, R.id.cl_login, "field 'clLogin'", ConstraintLayout.class);
    // Kept so that unbind can remove this listener later.
    clLoginView = view;
    // DebouncingOnClickListener holds back rapid repeat clicks, then passes the clicked view to
    // onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_web_config, "field 'clWebConfig' and method 'onViewClicked'");
    target.clWebConfig = Utils.castView(view, R.id.cl_web_config, "field 'clWebConfig'", ConstraintLayout.class);
    clWebConfigView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.clLoading = Utils.findRequiredViewAsType(source, R.id.cl_loading, "field 'clLoading'", ConstraintLayout.class);
    target.etUserName = Utils.findRequiredViewAsType(source, R.id.et_user_name, "field 'etUserName'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_password, "field 'imgPassword' and method 'onViewClicked'");
    target.imgPassword = Utils.castView(view, R.id.img_password, "field 'imgPassword'", ImageView.class);
    imgPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.clCompany = Utils.findRequiredViewAsType(source, R.id.cl_company, "field 'clCompany'", ConstraintLayout.class);
    target.spnCompanyName = Utils.findRequiredViewAsType(source, R.id.spn_company_name, "field 'spnCompanyName'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.img_refresh, "field 'imgRefresh' and method 'onViewClicked'");
    target.imgRefresh = Utils.castView(view, R.id.img_refresh, "field 'imgRefresh'", ImageView.class);
    imgRefreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginConfigFragment target = this.target;
    // A second call throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields stops the fragment from holding views it no longer owns.
    target.clMain = null;
    target.clLogin = null;
    target.clWebConfig = null;
    target.clLoading = null;
    target.etUserName = null;
    target.etPassword = null;
    target.imgPassword = null;
    target.clCompany = null;
    target.spnCompanyName = null;
    target.imgRefresh = null;

    // Removing the listeners also drops the anonymous classes' references to the fragment.
    clLoginView.setOnClickListener(null);
    clLoginView = null;
    clWebConfigView.setOnClickListener(null);
    clWebConfigView = null;
    imgPasswordView.setOnClickListener(null);
    imgPasswordView = null;
    imgRefreshView.setOnClickListener(null);
    imgRefreshView = null;
  }
}
