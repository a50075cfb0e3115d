/*
 * Looks up each card view by id, assigns it to the matching PostedSOViewHolder field, and routes
 * clicks on the observation button to onBtnObservation. unbind undoes all of this. Construction
 * must run on the UI thread with a view tree that contains every id, and unbind may be called only
 * once.
 */
package com.misavex.tadbirsoapp.ui.main.main_so.posted_so;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misavex.tadbirsoapp.R;

public class PostedSOViewHolder_ViewBinding implements Unbinder {
  private PostedSOViewHolder target;
  private View viewBtnObservation;

  @UiThread
  public PostedSOViewHolder_ViewBinding(PostedSOViewHolder target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the id is missing or the view is not an
    // AppCompatTextView. A layout mismatch therefore fails at bind time rather than later.
    target.tvSONo = Utils.findRequiredViewAsType(source, R.id.tv_so_no, "field 'tvSONo'", AppCompatTextView.class);
    target.tvReference = Utils.findRequiredViewAsType(source, R.id.tv_reference, "field 'tvReference'", AppCompatTextView.class);
    target.tvPostedDatetime = Utils.findRequiredViewAsType(source, R.id.tv_posted_datetime, "field 'tvPostedDatetime'", AppCompatTextView.class);
    target.tvCustomerCode = Utils.findRequiredViewAsType(source, R.id.tv_customer_code, "field 'tvCustomerCode'", AppCompatTextView.class);
    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", AppCompatTextView.class);
    target.tvCounter = Utils.findRequiredViewAsType(source, R.id.tv_counter, "field 'tvCounter'", AppCompatTextView.class);
    // The button is fetched once as a plain View. The same reference is cast for the field and
    // kept so unbind can remove the listener.
    View view = Utils.findRequiredView(source, R.id.btn_observation, "field 'btnObservation' and method 'onBtnObservation'");
    target.btnObservation = Utils.castView(view, R.id.btn_observation, "field 'btnObservation'", AppCompatTextView.class);
    viewBtnObservation = view;
    // Debounces clicks, so a rapid second tap is dropped instead of opening the order twice.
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
    PostedSOViewHolder target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSONo = null;
    target.tvReference = null;
    target.tvPostedDatetime = null;
    target.tvCustomerCode = null;
    target.tvCustomerName = null;
    target.tvCounter = null;
    target.btnObservation = null;

    // Removing the listener drops the button's reference to the holder.
    viewBtnObservation.setOnClickListener(null);
    viewBtnObservation = null;
  }
}
