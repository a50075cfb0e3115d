/*
 * Binds a SearchPostedPreFactorViewHolder's fields to row views found by id under the given root.
 * It wires the observation button to onBtnObservation through a debouncing click listener, and
 * unbind reverses all of this, only once.
 */
package com.misavex.tadbirsoapp.ui.main.main_prefactor.posted_prefactor.search_posted_prefactor;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misavex.tadbirsoapp.R;

public class SearchPostedPreFactorViewHolder_ViewBinding implements Unbinder {
  private SearchPostedPreFactorViewHolder target;

  /**
   * Kept so unbind can remove the click listener from the same view.
   */
  private View btnObservationView;

  @UiThread
  public SearchPostedPreFactorViewHolder_ViewBinding(final SearchPostedPreFactorViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or has another type, so the row layout
    // must contain all six text views.
    target.tvFactorNo = Utils.findRequiredViewAsType(source, R.id.tv_factor_no, "field 'tvFactorNo'", AppCompatTextView.class);
    target.tvReference = Utils.findRequiredViewAsType(source, R.id.tv_reference, "field 'tvReference'", AppCompatTextView.class);
    target.tvPostedDatetime = Utils.findRequiredViewAsType(source, R.id.tv_posted_datetime, "field 'tvPostedDatetime'", AppCompatTextView.class);
    target.tvCustomerCode = Utils.findRequiredViewAsType(source, R.id.tv_customer_code, "field 'tvCustomerCode'", AppCompatTextView.class);
    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", AppCompatTextView.class);
    target.tvCounter = Utils.findRequiredViewAsType(source, R.id.tv_counter, "field 'tvCounter'", AppCompatTextView.class);
    // The button is looked up once and then cast because it serves both the field and the click
    // binding.
    view = Utils.findRequiredView(source, R.id.btn_observation, "field 'btnObservation' and method 'onBtnObservation'");
    target.btnObservation = Utils.castView(view, R.id.btn_observation, "field 'btnObservation'", AppCompatTextView.class);
    btnObservationView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap does
    // not call onBtnObservation twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBtnObservation();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchPostedPreFactorViewHolder target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFactorNo = null;
    target.tvReference = null;
    target.tvPostedDatetime = null;
    target.tvCustomerCode = null;
    target.tvCustomerName = null;
    target.tvCounter = null;
    target.btnObservation = null;

    // Detaching the listener drops its reference to the holder.
    btnObservationView.setOnClickListener(null);
    btnObservationView = null;
  }
}
