/*
 * Binds the detail-account row's views for a DetailAccViewHolder by resource id, casting each to
 * its expected type. Debounced clicks on the row layout go to the holder's
 * onClDetailAccClickListener. The constructor must run before the holder's fields are read. unbind
 * reverses the binding once; a second call throws.
 */
package com.misavex.tadbirsoapp.ui.acc_vector.detail_acc;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misavex.tadbirsoapp.R;

public class DetailAccViewHolder_ViewBinding implements Unbinder {
  private DetailAccViewHolder target;

  /**
   * Kept only so unbind can detach the click listener, since the holder's own clDetailAcc field is
   * nulled separately.
   */
  private View clDetailAccClickView;

  @UiThread
  public DetailAccViewHolder_ViewBinding(final DetailAccViewHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.cl_detail_acc, "field 'clDetailAcc' and method 'onClDetailAccClickListener'");
    target.clDetailAcc = Utils.castView(view, R.id.cl_detail_acc, "field 'clDetailAcc'", ConstraintLayout.class);
    clDetailAccClickView = view;
    // Debouncing drops clicks that arrive before the previous click's reset has run, so a fast
    // double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClDetailAccClickListener();
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", AppCompatTextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", AppCompatTextView.class);
    target.tvAccParent = Utils.findRequiredViewAsType(source, R.id.tv_acc_parent, "field 'tvAccParent'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailAccViewHolder target = this.target;
    // A null target means unbind already ran, so a repeated call fails here instead of touching
    // cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clDetailAcc = null;
    target.tvName = null;
    target.tvCode = null;
    target.tvAccParent = null;

    clDetailAccClickView.setOnClickListener(null);
    clDetailAccClickView = null;
  }
}
