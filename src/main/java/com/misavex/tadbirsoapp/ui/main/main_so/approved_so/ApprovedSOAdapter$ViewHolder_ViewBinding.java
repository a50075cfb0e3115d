/*
 * Binds each view field of an approved SO row holder to its view in the row layout, and unbind
 * clears those fields again. Binding runs on the UI thread during construction, and unbind may be
 * called once only.
 */
package com.misavex.tadbirsoapp.ui.main.main_so.approved_so;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misavex.tadbirsoapp.R;

public class ApprovedSOAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can reach the holder; set to null once the bindings are cleared.
   */
  private ApprovedSOAdapter.ViewHolder target;

  @UiThread
  public ApprovedSOAdapter$ViewHolder_ViewBinding(ApprovedSOAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: if the id is missing from the row, or the view has another type,
    // binding fails with an exception naming the field described in the third argument.
    target.tvNo = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tvNo'", AppCompatTextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", AppCompatTextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", AppCompatTextView.class);
    target.tvCustomerCode = Utils.findRequiredViewAsType(source, R.id.tv_customer_code, "field 'tvCustomerCode'", AppCompatTextView.class);
    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", AppCompatTextView.class);
    target.tvError = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tvError'", AppCompatTextView.class);
    target.clError = Utils.findRequiredViewAsType(source, R.id.cl_error, "field 'clError'", ConstraintLayout.class);
    target.tvCounter = Utils.findRequiredViewAsType(source, R.id.tv_counter, "field 'tvCounter'", AppCompatTextView.class);
    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btnDelete'", AppCompatTextView.class);
    target.btnEdit = Utils.findRequiredViewAsType(source, R.id.btn_edit, "field 'btnEdit'", AppCompatTextView.class);
    target.btnSend = Utils.findRequiredViewAsType(source, R.id.btn_send, "field 'btnSend'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApprovedSOAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, which is how repeated calls are
    // caught.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row views.
    target.tvNo = null;
    target.tvDate = null;
    target.tvStatus = null;
    target.tvCustomerCode = null;
    target.tvCustomerName = null;
    target.tvError = null;
    target.clError = null;
    target.tvCounter = null;
    target.btnDelete = null;
    target.btnEdit = null;
    target.btnSend = null;
  }
}
