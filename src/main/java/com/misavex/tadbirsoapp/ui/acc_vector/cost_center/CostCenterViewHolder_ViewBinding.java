/*
 * Links a cost-center row's container, name text and code text into CostCenterViewHolder, and
 * sends container clicks to onClCostCenterClickListener, so a tap anywhere on the card counts.
 * unbind nulls the fields and removes the listener; calling it a second time throws
 * IllegalStateException.
 */
package com.misavex.tadbirsoapp.ui.acc_vector.cost_center;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misavex.tadbirsoapp.R;

public class CostCenterViewHolder_ViewBinding implements Unbinder {
  private CostCenterViewHolder target;

  private View view7f0900ca;

  @UiThread
  public CostCenterViewHolder_ViewBinding(final CostCenterViewHolder target, View source) {
    this.target = target;

    View view;
    // The container is both a field and the click target; keeping the view lets unbind detach its
    // listener.
    view = Utils.findRequiredView(source, R.id.cl_cost_center, "field 'clCostCenter' and method 'onClCostCenterClickListener'");
    target.clCostCenter = Utils.castView(view, R.id.cl_cost_center, "field 'clCostCenter'", ConstraintLayout.class);
    view7f0900ca = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClCostCenterClickListener();
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", AppCompatTextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CostCenterViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clCostCenter = null;
    target.tvName = null;
    target.tvCode = null;

    view7f0900ca.setOnClickListener(null);
    view7f0900ca = null;
  }
}
