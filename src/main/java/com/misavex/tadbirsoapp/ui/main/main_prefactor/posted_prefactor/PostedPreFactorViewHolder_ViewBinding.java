/*
 * Connects the holder's annotated fields to views in the row by id and attaches the observation
 * button's click handler. The constructor does the lookups and sets the listener. unbind reverses
 * this exactly once. Each lookup throws if the id is missing from the layout or the view has the
 * wrong type.
 */
package com.misavex.tadbirsoapp.ui.main.main_prefactor.posted_prefactor;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misavex.tadbirsoapp.R;

public class PostedPreFactorViewHolder_ViewBinding implements Unbinder {
  private PostedPreFactorViewHolder target;

  /**
   * Kept separately from the holder's field so unbind can still detach the listener after clearing
   * that field.
   */
  private View btnObservationView;

  @UiThread
  public PostedPreFactorViewHolder_ViewBinding(final PostedPreFactorViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.tvFactorNo = Utils.findRequiredViewAsType(source, R.id.tv_factor_no, "field 'tvFactorNo'", AppCompatTextView.class);
    target.tvReference = Utils.findRequiredViewAsType(source, R.id.tv_reference, "field 'tvReference'", AppCompatTextView.class);
    target.tvPostedDatetime = Utils.findRequiredViewAsType(source, R.id.tv_posted_datetime, "field 'tvPostedDatetime'", AppCompatTextView.class);
    target.tvCustomerCode = Utils.findRequiredViewAsType(source, R.id.tv_customer_code, "field 'tvCustomerCode'", AppCompatTextView.class);
    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", AppCompatTextView.class);
    target.tvCounter = Utils.findRequiredViewAsType(source, R.id.tv_counter, "field 'tvCounter'", AppCompatTextView.class);
    // Finds the view first and casts it second, because the raw view is also needed for the
    // listener and for unbind.
    view = Utils.findRequiredView(source, R.id.btn_observation, "field 'btnObservation' and method 'onBtnObservation'");
    target.btnObservation = Utils.castView(view, R.id.btn_observation, "field 'btnObservation'", AppCompatTextView.class);
    btnObservationView = view;
    // DebouncingOnClickListener ignores repeated clicks that arrive in quick succession, then
    // calls the holder's onBtnObservation.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnObservation();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PostedPreFactorViewHolder target = this.target;
    // A second unbind throws, because the target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFactorNo = null;
    target.tvReference = null;
    target.tvPostedDatetime = null;
    target.tvCustomerCode = null;
    target.tvCustomerName = null;
    target.tvCounter = null;
    target.btnObservation = null;

    // Removes the listener, so the button no longer refers to this binding or to its holder.
    btnObservationView.setOnClickListener(null);
    btnObservationView = null;
  }
}
