/*
 * Connects a PrefactorViewHolder to the views of one item layout. The constructor looks up every
 * field's view by id, checks its type and stores it on the holder. It also sends clicks on the
 * delete and edit buttons to the holder's handler methods. unbind undoes all of this: it nulls the
 * holder fields and removes both click listeners, and it may be called only once after
 * construction.
 */
package com.misavex.tadbirsoapp.ui.prefactor;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misavex.data_entry_widgets.UNumTextView;
import com.misavex.tadbirsoapp.R;

public class PrefactorViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder that receives the views; becomes null in unbind, which is how a second unbind is
   * detected.
   */
  private PrefactorViewHolder target;

  /**
   * The delete button's view is kept here so unbind can remove its click listener without looking
   * the view up again.
   */
  private View viewBtnDelete;

  /**
   * Same for the edit button: its view is kept here so unbind can remove its click listener.
   */
  private View viewBtnEdit;

  @UiThread
  public PrefactorViewHolder_ViewBinding(final PrefactorViewHolder target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the quoted field if the id is missing from
    // the layout or the view is not of the given class, so the layout and these ids must change
    // together.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", AppCompatTextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", AppCompatTextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", UNumTextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", AppCompatTextView.class);
    target.tvUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_unit_price, "field 'tvUnitPrice'", UNumTextView.class);
    target.tvReminder = Utils.findRequiredViewAsType(source, R.id.tv_reminder, "field 'tvReminder'", UNumTextView.class);
    target.tvTotalPriceLabel = Utils.findRequiredViewAsType(source, R.id.tv_total_price_label, "field 'tvTotalPriceLabel'", AppCompatTextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", UNumTextView.class);
    target.tvRialTotalLabel = Utils.findRequiredViewAsType(source, R.id.tv_rial_total_label, "field 'tvRialTotalLabel'", AppCompatTextView.class);
    target.clPrice = Utils.findRequiredViewAsType(source, R.id.cl_price, "field 'clPrice'", ConstraintLayout.class);
    target.tvError = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tvError'", AppCompatTextView.class);
    target.clError = Utils.findRequiredViewAsType(source, R.id.cl_error, "field 'clError'", ConstraintLayout.class);
    target.tvCounter = Utils.findRequiredViewAsType(source, R.id.tv_counter, "field 'tvCounter'", AppCompatTextView.class);
    // The button is found once as a plain View so the same reference becomes the typed field, is
    // kept for unbinding and gets the listener.
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btnDelete' and method 'onBtnDeleteClickListener'");
    target.btnDelete = Utils.castView(view, R.id.btn_delete, "field 'btnDelete'", AppCompatTextView.class);
    viewBtnDelete = view;
    // A debouncing listener filters rapid repeated taps, so one quick double tap does not call the
    // delete handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBtnDeleteClickListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit, "field 'btnEdit' and method 'onBtnEditClickListener'");
    target.btnEdit = Utils.castView(view, R.id.btn_edit, "field 'btnEdit'", AppCompatTextView.class);
    viewBtnEdit = view;
    // Edit clicks go through the same kind of debouncing listener as delete.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBtnEditClickListener();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PrefactorViewHolder target = this.target;
    // A second unbind fails here instead of clearing an already cleared holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before anything else, so this binding is marked as finished even if a
    // later step fails.
    this.target = null;

    target.tvName = null;
    target.tvCode = null;
    target.tvAmount = null;
    target.tvUnit = null;
    target.tvUnitPrice = null;
    target.tvReminder = null;
    target.tvTotalPriceLabel = null;
    target.tvTotalPrice = null;
    target.tvRialTotalLabel = null;
    target.clPrice = null;
    target.tvError = null;
    target.clError = null;
    target.tvCounter = null;
    target.btnDelete = null;
    target.btnEdit = null;

    // The anonymous listeners capture the holder, so removing them stops the button views from
    // keeping it reachable.
    viewBtnDelete.setOnClickListener(null);
    viewBtnDelete = null;
    viewBtnEdit.setOnClickListener(null);
    viewBtnEdit = null;
  }
}
