/*
 * Finds the dialog's four views in the inflated layout, assigns them to the fragment's fields and
 * routes clicks on both buttons to onViewClicked, while unbind clears all of it. Each lookup is
 * required, so a missing id throws during construction.
 */
package com.misavex.tadbirsoapp.ui.prefactor.prefactor_details_dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misavex.tadbirsoapp.R;

public class PrefactorDetailsFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected and rejected.
   */
  private PrefactorDetailsFragment target;

  private View btnDismissView;

  /**
   * Both button views are kept so unbind can detach their listeners without another lookup.
   */
  private View btnApproveView;

  @UiThread
  public PrefactorDetailsFragment_ViewBinding(final PrefactorDetailsFragment target, View source) {
    this.target = target;

    View view;
    target.etDesc = Utils.findRequiredViewAsType(source, R.id.et_desc, "field 'etDesc'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_dismiss, "field 'btnDismiss' and method 'onViewClicked'");
    target.btnDismiss = Utils.castView(view, R.id.btn_dismiss, "field 'btnDismiss'", AppCompatTextView.class);
    btnDismissView = view;
    // The debouncing listener ignores further clicks until the current one is handled, so a quick
    // double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_approve, "field 'btnApprove' and method 'onViewClicked'");
    target.btnApprove = Utils.castView(view, R.id.btn_approve, "field 'btnApprove'", AppCompatTextView.class);
    btnApproveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.atcBroker = Utils.findRequiredViewAsType(source, R.id.atc_broker, "field 'atcBroker'", AppCompatAutoCompleteTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrefactorDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etDesc = null;
    target.btnDismiss = null;
    target.btnApprove = null;
    target.atcBroker = null;

    // Removing the listeners drops the anonymous classes that capture the fragment.
    btnDismissView.setOnClickListener(null);
    btnDismissView = null;
    btnApproveView.setOnClickListener(null);
    btnApproveView = null;
  }
}
