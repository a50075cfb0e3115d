/*
 * Connects the holder's annotated fields to views in the card layout and routes btn_observation
 * clicks to onBtnObservation; unbind reverses this. The constructor looks up each id in source and
 * fails with the quoted field description when an id is missing or the view is not an
 * AppCompatTextView.
 */
package com.misavex.tadbirsoapp.ui.main.main_so.posted_so.search_posted_so;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misavex.tadbirsoapp.R;

public class SearchPostedSOViewHolder_ViewBinding implements Unbinder {
  /**
   * The target holder is kept so unbind can clear its fields; null means the bindings are already
   * cleared.
   */
  private SearchPostedSOViewHolder target;

  private View btnObservationView;

  @UiThread
  public SearchPostedSOViewHolder_ViewBinding(final SearchPostedSOViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type. The message
    // names the field that needed it.
    target.tvSONo = Utils.findRequiredViewAsType(source, R.id.tv_so_no, "field 'tvSONo'", AppCompatTextView.class);
    target.tvReference = Utils.findRequiredViewAsType(source, R.id.tv_reference, "field 'tvReference'", AppCompatTextView.class);
    target.tvPostedDatetime = Utils.findRequiredViewAsType(source, R.id.tv_posted_datetime, "field 'tvPostedDatetime'", AppCompatTextView.class);
    target.tvCustomerCode = Utils.findRequiredViewAsType(source, R.id.tv_customer_code, "field 'tvCustomerCode'", AppCompatTextView.class);
    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", AppCompatTextView.class);
    target.tvCounter = Utils.findRequiredViewAsType(source, R.id.tv_counter, "field 'tvCounter'", AppCompatTextView.class);
    // The button view is kept apart from the field so unbind can still remove its click listener
    // after the field is nulled.
    view = Utils.findRequiredView(source, R.id.btn_observation, "field 'btnObservation' and method 'onBtnObservation'");
    target.btnObservation = Utils.castView(view, R.id.btn_observation, "field 'btnObservation'", AppCompatTextView.class);
    btnObservationView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap calls
    // onBtnObservation once.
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
    SearchPostedSOViewHolder target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so any later unbind sees the cleared state even though the
    // fields are nulled afterwards.
    this.target = null;

    target.tvSONo = null;
    target.tvReference = null;
    target.tvPostedDatetime = null;
    target.tvCustomerCode = null;
    target.tvCustomerName = null;
    target.tvCounter = null;
    target.btnObservation = null;

    // The listener captures target, so removing it stops the button from holding the holder.
    btnObservationView.setOnClickListener(null);
    btnObservationView = null;
  }
}
