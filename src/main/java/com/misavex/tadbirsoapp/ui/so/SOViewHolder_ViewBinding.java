/*
 * Binds an SOViewHolder to the views of its row layout. The constructor looks up ten required
 * views by id, stores them in the holder's fields, and attaches click listeners to the delete and
 * edit buttons that call back into the holder. unbind reverses this by clearing the holder's
 * fields and removing both listeners, so each binding can be unbound only once.
 */
package com.misavex.tadbirsoapp.ui.so;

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

public class SOViewHolder_ViewBinding implements Unbinder {
  private SOViewHolder target;

  /**
   * Kept so unbind can still remove the delete listener after the holder's btnDelete field has
   * been cleared.
   */
  private View btnDeleteView;

  private View btnEditView;

  @UiThread
  public SOViewHolder_ViewBinding(final SOViewHolder target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if source has no view with that id or the view has another type. The
    // quoted text names the field in that error.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", AppCompatTextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", AppCompatTextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", UNumTextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", AppCompatTextView.class);
    target.clPrice = Utils.findRequiredViewAsType(source, R.id.cl_price, "field 'clPrice'", ConstraintLayout.class);
    target.tvError = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tvError'", AppCompatTextView.class);
    target.clError = Utils.findRequiredViewAsType(source, R.id.cl_error, "field 'clError'", ConstraintLayout.class);
    target.tvCounter = Utils.findRequiredViewAsType(source, R.id.tv_counter, "field 'tvCounter'", AppCompatTextView.class);
    // Fetched first as a plain View so the same reference can take the click listener and be kept
    // for unbind, then cast for the holder field.
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btnDelete' and method 'onBtnDeleteClickListener'");
    target.btnDelete = Utils.castView(view, R.id.btn_delete, "field 'btnDelete'", AppCompatTextView.class);
    btnDeleteView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap calls
    // onBtnDeleteClickListener once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnDeleteClickListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit, "field 'btnEdit' and method 'onBtnEditClickListener'");
    target.btnEdit = Utils.castView(view, R.id.btn_edit, "field 'btnEdit'", AppCompatTextView.class);
    btnEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnEditClickListener();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SOViewHolder target = this.target;
    // A second call finds target already null and fails here instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvCode = null;
    target.tvAmount = null;
    target.tvUnit = null;
    target.clPrice = null;
    target.tvError = null;
    target.clError = null;
    target.tvCounter = null;
    target.btnDelete = null;
    target.btnEdit = null;

    // Removing the listeners lets the views stop referencing the holder through the anonymous
    // callbacks.
    btnDeleteView.setOnClickListener(null);
    btnDeleteView = null;
    btnEditView.setOnClickListener(null);
    btnEditView = null;
  }
}
