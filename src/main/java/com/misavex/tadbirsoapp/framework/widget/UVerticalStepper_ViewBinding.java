/*
 * Binds a UVerticalStepper to views found inside a source view, using ButterKnife helpers. For
 * each of five steps it stores a title text view, an expandable layout and a step title layout in
 * the target's fields. Each of the five title text views also gets a click listener that forwards
 * to the target's onViewClicked. Those same title views are kept in this object so unbind can
 * later null every target field and detach the listeners. A second unbind call throws.
 */
package com.misavex.tadbirsoapp.framework.widget;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misavex.tadbirsoapp.R;

import net.cachapa.expandablelayout.ExpandableLayout;

public class UVerticalStepper_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here means the bindings are already
   * cleared.
   */
  private UVerticalStepper target;

  /**
   * Holds the first title view so unbind can remove its listener; the next four fields do the same
   * for titles two to five.
   */
  private View view7f090a5a;

  private View view7f090a5b;

  private View view7f090a5c;

  private View view7f090a5d;

  private View view7f090a5e;

  @UiThread
  public UVerticalStepper_ViewBinding(final UVerticalStepper target, View source) {
    this.target = target;

    View view;
    // The one local view is reused for each title: it is looked up as a plain View, cast into the
    // target field, remembered for unbind, then given its listener.
    view = Utils.findRequiredView(source, R.id.tv_title_no_1, "field 'tvTitleNo1' and method 'onViewClicked'");
    target.tvTitleNo1 = Utils.castView(view, R.id.tv_title_no_1, "field 'tvTitleNo1'", AppCompatTextView.class);
    view7f090a5a = view;
    // The debouncing listener drops rapid repeat clicks before doClick runs; all five titles call
    // the same onViewClicked, which gets the clicked view to tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.expNo1 = Utils.findRequiredViewAsType(source, R.id.exp_no_1, "field 'expNo1'", ExpandableLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_title_no_2, "field 'tvTitleNo2' and method 'onViewClicked'");
    target.tvTitleNo2 = Utils.castView(view, R.id.tv_title_no_2, "field 'tvTitleNo2'", AppCompatTextView.class);
    view7f090a5b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.expNo2 = Utils.findRequiredViewAsType(source, R.id.exp_no_2, "field 'expNo2'", ExpandableLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_title_no_3, "field 'tvTitleNo3' and method 'onViewClicked'");
    target.tvTitleNo3 = Utils.castView(view, R.id.tv_title_no_3, "field 'tvTitleNo3'", AppCompatTextView.class);
    view7f090a5c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.expNo3 = Utils.findRequiredViewAsType(source, R.id.exp_no_3, "field 'expNo3'", ExpandableLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_title_no_4, "field 'tvTitleNo4' and method 'onViewClicked'");
    target.tvTitleNo4 = Utils.castView(view, R.id.tv_title_no_4, "field 'tvTitleNo4'", AppCompatTextView.class);
    view7f090a5d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.expNo4 = Utils.findRequiredViewAsType(source, R.id.exp_no_4, "field 'expNo4'", ExpandableLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_title_no_5, "field 'tvTitleNo5' and method 'onViewClicked'");
    target.tvTitleNo5 = Utils.castView(view, R.id.tv_title_no_5, "field 'tvTitleNo5'", AppCompatTextView.class);
    view7f090a5e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.expNo5 = Utils.findRequiredViewAsType(source, R.id.exp_no_5, "field 'expNo5'", ExpandableLayout.class);
    // The step title layouts are only bound as fields; they get no listener, so unbind has nothing
    // to detach for them.
    target.stepTitle1 = Utils.findRequiredViewAsType(source, R.id.step_title_1, "field 'stepTitle1'", RelativeLayout.class);
    target.stepTitle2 = Utils.findRequiredViewAsType(source, R.id.step_title_2, "field 'stepTitle2'", RelativeLayout.class);
    target.stepTitle3 = Utils.findRequiredViewAsType(source, R.id.step_title_3, "field 'stepTitle3'", RelativeLayout.class);
    target.stepTitle4 = Utils.findRequiredViewAsType(source, R.id.step_title_4, "field 'stepTitle4'", RelativeLayout.class);
    target.stepTitle5 = Utils.findRequiredViewAsType(source, R.id.step_title_5, "field 'stepTitle5'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading into a local before the check lets the field be nulled at once; a repeated unbind
    // then finds null and throws IllegalStateException.
    UVerticalStepper target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleNo1 = null;
    target.expNo1 = null;
    target.tvTitleNo2 = null;
    target.expNo2 = null;
    target.tvTitleNo3 = null;
    target.expNo3 = null;
    target.tvTitleNo4 = null;
    target.expNo4 = null;
    target.tvTitleNo5 = null;
    target.expNo5 = null;
    target.stepTitle1 = null;
    target.stepTitle2 = null;
    target.stepTitle3 = null;
    target.stepTitle4 = null;
    target.stepTitle5 = null;

    // Each anonymous listener captures target, so it is removed here; otherwise a click on a title
    // after unbind would still reach onViewClicked.
    view7f090a5a.setOnClickListener(null);
    view7f090a5a = null;
    view7f090a5b.setOnClickListener(null);
    view7f090a5b = null;
    view7f090a5c.setOnClickListener(null);
    view7f090a5c = null;
    view7f090a5d.setOnClickListener(null);
    view7f090a5d = null;
    view7f090a5e.setOnClickListener(null);
    view7f090a5e = null;
  }
}
