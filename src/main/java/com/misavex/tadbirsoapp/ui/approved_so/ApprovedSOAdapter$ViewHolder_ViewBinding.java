/*
 * Assigns each view field of an ApprovedSOAdapter.ViewHolder from the matching child of the card
 * view, and clears those fields on unbind. The constructor looks up every id in the source view at
 * once. Utils.findRequiredViewAsType fails with an exception if a view is missing or has another
 * type. Each binding object supports exactly one unbind.
 */
package com.misavex.tadbirsoapp.ui.approved_so;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beardedhen.androidbootstrap.BootstrapButton;
import com.misavex.tadbirsoapp.R;

import net.cachapa.expandablelayout.ExpandableLayout;

public class ApprovedSOAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null here marks the bindings as already cleared; the unbind guard relies on this.
   */
  private ApprovedSOAdapter.ViewHolder target;

  @UiThread
  public ApprovedSOAdapter$ViewHolder_ViewBinding(ApprovedSOAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted field description is used only to build the error message when the lookup fails.
    target.tvSoNo = Utils.findRequiredViewAsType(source, R.id.tv_so_no, "field 'tvSoNo'", TextView.class);
    target.tvSoStatus = Utils.findRequiredViewAsType(source, R.id.tv_so_status, "field 'tvSoStatus'", TextView.class);
    target.tvSoDate = Utils.findRequiredViewAsType(source, R.id.tv_so_date, "field 'tvSoDate'", TextView.class);
    target.tvSoCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_so_customer_name, "field 'tvSoCustomerName'", TextView.class);
    target.tvSoErrorLable = Utils.findRequiredViewAsType(source, R.id.tv_so_error_lable, "field 'tvSoErrorLable'", TextView.class);
    target.tvSoError = Utils.findRequiredViewAsType(source, R.id.tv_so_error, "field 'tvSoError'", TextView.class);
    target.llSO = Utils.findRequiredViewAsType(source, R.id.ll_so, "field 'llSO'", LinearLayout.class);
    target.explActions = Utils.findRequiredViewAsType(source, R.id.expl_actions, "field 'explActions'", ExpandableLayout.class);
    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btnDelete'", BootstrapButton.class);
    target.btnEdit = Utils.findRequiredViewAsType(source, R.id.btn_edit, "field 'btnEdit'", BootstrapButton.class);
    target.btnSend = Utils.findRequiredViewAsType(source, R.id.btn_send, "field 'btnSend'", BootstrapButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApprovedSOAdapter.ViewHolder target = this.target;
    // A second unbind throws, so each binding must be unbound at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so this object no longer keeps the
    // holder reachable.
    this.target = null;

    // Each view field is set to null so the holder stops referencing the card's views; the fields
    // must not be used after unbind.
    target.tvSoNo = null;
    target.tvSoStatus = null;
    target.tvSoDate = null;
    target.tvSoCustomerName = null;
    target.tvSoErrorLable = null;
    target.tvSoError = null;
    target.llSO = null;
    target.explActions = null;
    target.btnDelete = null;
    target.btnEdit = null;
    target.btnSend = null;
  }
}
