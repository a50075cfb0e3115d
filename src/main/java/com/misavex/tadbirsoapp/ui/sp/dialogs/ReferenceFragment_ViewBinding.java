/*
 * Connects the dialog's views and its click handler. The constructor looks up both edit texts and
 * the close button in the inflated view, stores the edit texts in the fragment's fields and sends
 * close-button clicks to onViewClicked. unbind reverses this by clearing the fields and the
 * listener, and it may run only once.
 */
package com.misavex.tadbirsoapp.ui.sp.dialogs;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misavex.tadbirsoapp.R;

public class ReferenceFragment_ViewBinding implements Unbinder {
  private ReferenceFragment target;

  /**
   * Kept so that unbind can detach the click listener it set.
   */
  private View viewFabClose;

  @UiThread
  public ReferenceFragment_ViewBinding(final ReferenceFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the layout lacks the id or the view has another type.
    target.etReferenceNumber = Utils.findRequiredViewAsType(source, R.id.et_reference_number, "field 'etReferenceNumber'", AppCompatEditText.class);
    target.etReferenceDate = Utils.findRequiredViewAsType(source, R.id.et_reference_date, "field 'etReferenceDate'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.fab_close, "method 'onViewClicked'");
    viewFabClose = view;
    // DebouncingOnClickListener drops rapid repeated clicks, so a quick double tap calls
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReferenceFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etReferenceNumber = null;
    target.etReferenceDate = null;

    viewFabClose.setOnClickListener(null);
    viewFabClose = null;
  }
}
