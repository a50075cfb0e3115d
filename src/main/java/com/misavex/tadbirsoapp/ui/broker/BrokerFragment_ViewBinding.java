/*
 * Connects BrokerFragment's view fields to the views in its inflated layout and sends clear-button
 * clicks to onViewClicked. The constructor looks up each required view by id, and unbind undoes
 * all of it.
 */
package com.misavex.tadbirsoapp.ui.broker;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misavex.tadbirsoapp.R;

import net.cachapa.expandablelayout.ExpandableLayout;

public class BrokerFragment_ViewBinding implements Unbinder {
  private BrokerFragment target;

  /**
   * Keeps the clear button so unbind can detach its click listener.
   */
  private View view7f090089;

  @UiThread
  public BrokerFragment_ViewBinding(final BrokerFragment target, View source) {
    this.target = target;

    View view;
    // The description string names the field in the error raised when the id is missing or the
    // view has another type.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", AppCompatEditText.class);
    target.expSuggestion = Utils.findRequiredViewAsType(source, R.id.exp_suggestion, "field 'expSuggestion'", ExpandableLayout.class);
    target.rclSuggestion = Utils.findRequiredViewAsType(source, R.id.rcl_suggestion, "field 'rclSuggestion'", RecyclerView.class);
    target.rclBrokers = Utils.findRequiredViewAsType(source, R.id.rcl_brokers, "field 'rclBrokers'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_clear, "field 'btnClear' and method 'onViewClicked'");
    target.btnClear = Utils.castView(view, R.id.btn_clear, "field 'btnClear'", AppCompatImageButton.class);
    view7f090089 = view;
    // The debouncing listener ignores clicks that follow too quickly after one already handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BrokerFragment target = this.target;
    // A second unbind fails here, because the first cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.expSuggestion = null;
    target.rclSuggestion = null;
    target.rclBrokers = null;
    target.btnClear = null;

    // Detaching the listener stops the button from keeping the fragment reachable.
    view7f090089.setOnClickListener(null);
    view7f090089 = null;
  }
}
