/*
 * Binds the views of one customer list row onto a LoadCustomerViewHolder and routes taps on its
 * action button to the holder's onViewClicked. The constructor fills the holder's view fields and
 * installs the click listener; unbind later clears those fields and removes the listener, and may
 * run only once.
 */
package com.misavex.tadbirsoapp.ui.customer.load;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misavex.tadbirsoapp.R;

public class LoadCustomerViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null while bindings are live; unbind sets it to null to mark them cleared.
   */
  private LoadCustomerViewHolder target;

  /**
   * Kept so unbind can detach the click listener from the same view.
   */
  private View btnActionView;

  @UiThread
  public LoadCustomerViewHolder_ViewBinding(final LoadCustomerViewHolder target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent from the row layout; the quoted text names the field in that
    // error.
    target.viewRColumn = Utils.findRequiredView(source, R.id.view_r_column, "field 'viewRColumn'");
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", AppCompatTextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", AppCompatTextView.class);
    target.tvSubscriptionNo = Utils.findRequiredViewAsType(source, R.id.tv_subscription_no, "field 'tvSubscriptionNo'", AppCompatTextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_action, "field 'btnAction' and method 'onViewClicked'");
    target.btnAction = Utils.castView(view, R.id.btn_action, "field 'btnAction'", AppCompatTextView.class);
    btnActionView = view;
    // Debounced, so rapid repeated taps do not trigger overlapping calls.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoadCustomerViewHolder target = this.target;
    // A second unbind call fails here instead of clearing anything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewRColumn = null;
    target.tvCode = null;
    target.tvName = null;
    target.tvSubscriptionNo = null;
    target.tvStatus = null;
    target.btnAction = null;

    // Removing the listener drops the anonymous class's captured reference to the holder.
    btnActionView.setOnClickListener(null);
    btnActionView = null;
  }
}
