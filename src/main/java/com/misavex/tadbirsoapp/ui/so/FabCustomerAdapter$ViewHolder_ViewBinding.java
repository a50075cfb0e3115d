/*
 * Binds the six view fields of a FabCustomerAdapter.ViewHolder to the matching views inside one
 * inflated card, and clears them again on unbind. The constructor looks up each id under source
 * and casts it to the field's widget type. unbind may run only once: it nulls target first, so a
 * second call finds null and throws.
 */
package com.misavex.tadbirsoapp.ui.so;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.misavex.tadbirsoapp.R;

public class FabCustomerAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder whose fields are filled; it becomes null in unbind, which is how a repeated
   * unbind is detected.
   */
  private FabCustomerAdapter.ViewHolder target;

  @UiThread
  public FabCustomerAdapter$ViewHolder_ViewBinding(FabCustomerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required, so an id missing from source, or a view of another type, fails here
    // with the quoted field name in the error instead of leaving a null field.
    target.clMain = Utils.findRequiredViewAsType(source, R.id.cl_main, "field 'clMain'", ConstraintLayout.class);
    target.imgArrowUp = Utils.findRequiredViewAsType(source, R.id.img_arrow_up, "field 'imgArrowUp'", AppCompatImageView.class);
    target.imgArrowDown = Utils.findRequiredViewAsType(source, R.id.img_arrow_down, "field 'imgArrowDown'", AppCompatImageView.class);
    target.fabCustomer = Utils.findRequiredViewAsType(source, R.id.fab_customer, "field 'fabCustomer'", FloatingActionButton.class);
    target.tvCustomerLabel = Utils.findRequiredViewAsType(source, R.id.tv_customer_label, "field 'tvCustomerLabel'", AppCompatTextView.class);
    target.tvOtherCustomerLabel = Utils.findRequiredViewAsType(source, R.id.tv_other_customer_label, "field 'tvOtherCustomerLabel'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The holder is copied to a local before the field is nulled, so its views can still be
    // cleared after this binding has let go of it.
    FabCustomerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the holder's references to the card's views.
    target.clMain = null;
    target.imgArrowUp = null;
    target.imgArrowDown = null;
    target.fabCustomer = null;
    target.tvCustomerLabel = null;
    target.tvOtherCustomerLabel = null;
  }
}
