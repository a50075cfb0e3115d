/*
 * Wires a BrokerViewHolder to its row layout. The constructor finds each required view by id, then
 * casts and stores the five annotated fields. It also attaches click listeners: cl_broker calls
 * onClBrokerClickListener, and both cl_more and btn_more call onClMoreClickListener. The three
 * clicked views are kept here so that unbind can remove their listeners after the holder's fields
 * are nulled. unbind may run once; a second call throws.
 */
package com.misavex.tadbirsoapp.ui.broker;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misavex.tadbirsoapp.R;

import net.cachapa.expandablelayout.ExpandableLayout;

public class BrokerViewHolder_ViewBinding implements Unbinder {
  private BrokerViewHolder target;

  private View clBrokerView;

  private View clMoreView;

  private View btnMoreView;

  @UiThread
  public BrokerViewHolder_ViewBinding(final BrokerViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.cl_broker, "field 'clBroker' and method 'onClBrokerClickListener'");
    target.clBroker = Utils.castView(view, R.id.cl_broker, "field 'clBroker'", ConstraintLayout.class);
    clBrokerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClBrokerClickListener();
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", AppCompatTextView.class);
    target.expBrokerDetails = Utils.findRequiredViewAsType(source, R.id.exp_broker_details, "field 'expBrokerDetails'", ExpandableLayout.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", AppCompatTextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", AppCompatTextView.class);
    // cl_more and btn_more share one handler, so either one toggles the same details section.
    // Neither view is stored on the holder, only in this binding.
    view = Utils.findRequiredView(source, R.id.cl_more, "method 'onClMoreClickListener'");
    clMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClMoreClickListener();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_more, "method 'onClMoreClickListener'");
    btnMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClMoreClickListener();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BrokerViewHolder target = this.target;
    // Clearing target first marks the binding as spent, which is what makes a repeated unbind fail
    // at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clBroker = null;
    target.tvName = null;
    target.expBrokerDetails = null;
    target.tvPhone = null;
    target.tvAddress = null;

    clBrokerView.setOnClickListener(null);
    clBrokerView = null;
    clMoreView.setOnClickListener(null);
    clMoreView = null;
    btnMoreView.setOnClickListener(null);
    btnMoreView = null;
  }
}
