/*
 * Butter Knife binding for LoginFragment: it fills the fragment's six view fields from the
 * inflated root and routes login-button clicks to login() through a debouncing listener. unbind
 * nulls those fields and removes the listener.
 */
package com.misavex.tadbirsoapp.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beardedhen.androidbootstrap.BootstrapButton;
import com.misavex.tadbirsoapp.R;

/**
 * This class shares a package with LoginFragment, which is what lets it set the package-private
 * fields and call the package-private login().
 */
public class LoginFragment_ViewBinding implements Unbinder {
  private LoginFragment target;

  private View viewLogin;

  @UiThread
  public LoginFragment_ViewBinding(final LoginFragment target, View source) {
    this.target = target;

    View view;
    target.etUserName = Utils.findRequiredViewAsType(source, R.id.et_user_name, "field 'etUserName'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.spnCompanyName = Utils.findRequiredViewAsType(source, R.id.spn_company_name, "field 'spnCompanyName'", Spinner.class);
    // The description names both the field and the click method, so a missing button id produces
    // an error that mentions both.
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'login'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", BootstrapButton.class);
    viewLogin = view;
    // The debouncing listener drops rapid repeat taps, which keeps a double tap from sending two
    // login requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.login();
      }
    });
    target.clLogin = Utils.findRequiredViewAsType(source, R.id.cl_login, "field 'clLogin'", ConstraintLayout.class);
    target.crdLogin = Utils.findRequiredViewAsType(source, R.id.crd_login, "field 'crdLogin'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginFragment target = this.target;
    // Calling unbind a second time on the same binding throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etUserName = null;
    target.etPassword = null;
    target.spnCompanyName = null;
    target.btnLogin = null;
    target.clLogin = null;
    target.crdLogin = null;

    // Removing the listener drops the button's path to the fragment captured by the anonymous
    // listener.
    viewLogin.setOnClickListener(null);
    viewLogin = null;
  }
}
