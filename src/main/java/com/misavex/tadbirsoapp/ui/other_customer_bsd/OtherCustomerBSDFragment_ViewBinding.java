/*
 * Looks up the fragment's close and done buttons, toolbar title, app bar and four customer text
 * fields by id in the source view and assigns them to the fragment's fields. It also routes
 * done-button clicks to the fragment's onViewClicked, and unbind later clears all of it. The
 * constructor throws if any view is missing or has the wrong type. Unbind may run only once.
 */
package com.misavex.tadbirsoapp.ui.other_customer_bsd;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.misavex.tadbirsoapp.R;

public class OtherCustomerBSDFragment_ViewBinding implements Unbinder {
  private OtherCustomerBSDFragment target;

  /**
   * Holds the done button so unbind can still detach its listener after the fragment's own field
   * has been nulled.
   */
  private View btnDoneView;

  @UiThread
  public OtherCustomerBSDFragment_ViewBinding(final OtherCustomerBSDFragment target, View source) {
    this.target = target;

    target.btnClose = Utils.findRequiredViewAsType(source, R.id.btn_close, "field 'btnClose'", ImageButton.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_done, "field 'btnDone' and method 'onViewClicked'");
    target.btnDone = Utils.castView(view, R.id.btn_done, "field 'btnDone'", ImageButton.class);
    btnDoneView = view;
    // The debouncing listener makes rapid repeated taps collapse into one call to onViewClicked
    // instead of each tap reaching the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.nameToolbar = Utils.findRequiredViewAsType(source, R.id.name_toolbar, "field 'nameToolbar'", TextView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.etCustomerName = Utils.findRequiredViewAsType(source, R.id.et_customer_name, "field 'etCustomerName'", EditText.class);
    target.etCustomerPhone = Utils.findRequiredViewAsType(source, R.id.et_customer_phone, "field 'etCustomerPhone'", EditText.class);
    target.etCustomerEcCode = Utils.findRequiredViewAsType(source, R.id.et_customer_ec_code, "field 'etCustomerEcCode'", EditText.class);
    target.etCustomerAddress = Utils.findRequiredViewAsType(source, R.id.et_customer_address, "field 'etCustomerAddress'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OtherCustomerBSDFragment target = this.target;
    // A second unbind fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnClose = null;
    target.btnDone = null;
    target.nameToolbar = null;
    target.appBarLayout = null;
    target.etCustomerName = null;
    target.etCustomerPhone = null;
    target.etCustomerEcCode = null;
    target.etCustomerAddress = null;

    // Removing the listener drops the anonymous class's reference to the fragment, so the button
    // no longer keeps the fragment reachable.
    btnDoneView.setOnClickListener(null);
    btnDoneView = null;
  }
}
