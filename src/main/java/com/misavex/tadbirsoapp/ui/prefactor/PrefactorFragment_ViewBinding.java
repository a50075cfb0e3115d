/*
 * Binds a PrefactorFragment's fields to the views inside a given root view, and sends clicks on
 * most of those views to the fragment's one onViewClicked(View) handler. The constructor finds
 * each view by id, casts it to the field's widget type and stores it on the fragment. For
 * clickable views it also keeps its own reference and attaches a DebouncingOnClickListener.
 * unbind() undoes all of this: it clears the fragment's fields, detaches every listener and may
 * run only once per binding. Every clickable view reports to the same handler, so onViewClicked
 * gets the tapped View and must tell the sources apart from that argument.
 */
package com.misavex.tadbirsoapp.ui.prefactor;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.misavex.data_entry_widgets.UNumTextView;
import com.misavex.tadbirsoapp.R;

import net.cachapa.expandablelayout.ExpandableLayout;

public class PrefactorFragment_ViewBinding implements Unbinder {
  /**
   * Set to null at the start of unbind(), which is how a second unbind() call is detected.
   */
  private PrefactorFragment target;

  /**
   * Each *View field keeps a clickable view only so unbind() can remove its listener. Most of them
   * duplicate a field on the fragment.
   */
  private View fabCalenderView;

  private View tvCalenderLabelView;

  private View fabFurtherInformationView;

  private View tvFurtherInformationLabelView;

  private View fabReferenceView;

  private View tvReferenceLabelView;

  private View fabArticleView;

  private View clNoItemView;

  private View clPriceView;

  private View btnExpandTotalView;

  private View btnApproveView;

  private View etPrefactorDateTimeView;

  private View etCustomerNameView;

  private View etBrokerView;

  private View etDescView;

  private View btnExpandReviewView;

  private View btnExpandNewView;

  /**
   * This view and the next two are bound only for clicks and have no fragment field, so these
   * references are the only way unbind() reaches them.
   */
  private View clDateTimeView;

  private View clCustomerView;

  private View clFurtherInformationView;

  @UiThread
  public PrefactorFragment_ViewBinding(final PrefactorFragment target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the click method, because one lookup serves both
    // bindings, so a failure message points at either.
    view = Utils.findRequiredView(source, R.id.fab_calender, "field 'fabCalender' and method 'onViewClicked'");
    target.fabCalender = Utils.castView(view, R.id.fab_calender, "field 'fabCalender'", FloatingActionButton.class);
    fabCalenderView = view;
    // The anonymous listener captures target, so while it is attached the view hierarchy holds a
    // reference to the fragment. The debouncing listener drops a tap that arrives before the
    // previous tap's reset has run on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_calender_label, "field 'tvCalenderLabel' and method 'onViewClicked'");
    target.tvCalenderLabel = Utils.castView(view, R.id.tv_calender_label, "field 'tvCalenderLabel'", AppCompatTextView.class);
    tvCalenderLabelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views use findRequiredViewAsType, which does the lookup and the cast in one
    // step and keeps no reference here, because unbind() has no listener to remove from them.
    target.rvCustomerFab = Utils.findRequiredViewAsType(source, R.id.recycler_view_customer_fab, "field 'rvCustomerFab'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.fab_further_information, "field 'fabFurtherInformation' and method 'onViewClicked'");
    target.fabFurtherInformation = Utils.castView(view, R.id.fab_further_information, "field 'fabFurtherInformation'", FloatingActionButton.class);
    fabFurtherInformationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_further_information_label, "field 'tvFurtherInformationLabel' and method 'onViewClicked'");
    target.tvFurtherInformationLabel = Utils.castView(view, R.id.tv_further_information_label, "field 'tvFurtherInformationLabel'", AppCompatTextView.class);
    tvFurtherInformationLabelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fab_reference, "field 'fabReference' and method 'onViewClicked'");
    target.fabReference = Utils.castView(view, R.id.fab_reference, "field 'fabReference'", FloatingActionButton.class);
    fabReferenceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reference_label, "field 'tvReferenceLabel' and method 'onViewClicked'");
    target.tvReferenceLabel = Utils.castView(view, R.id.tv_reference_label, "field 'tvReferenceLabel'", AppCompatTextView.class);
    tvReferenceLabelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rclArticles = Utils.findRequiredViewAsType(source, R.id.rcl_articles, "field 'rclArticles'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.fab_article, "field 'fabArticle' and method 'onViewClicked'");
    target.fabArticle = Utils.castView(view, R.id.fab_article, "field 'fabArticle'", FloatingActionButton.class);
    fabArticleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // clNoItem is both a fragment field and a click source, so it follows the same find, cast,
    // store and listen pattern as the buttons.
    view = Utils.findRequiredView(source, R.id.cl_no_item, "field 'clNoItem' and method 'onViewClicked'");
    target.clNoItem = Utils.castView(view, R.id.cl_no_item, "field 'clNoItem'", ConstraintLayout.class);
    clNoItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_price, "field 'clPrice' and method 'onViewClicked'");
    target.clPrice = Utils.castView(view, R.id.cl_price, "field 'clPrice'", ConstraintLayout.class);
    clPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvTotal and the sum, discount and tax views after it only display values; no listener is
    // attached, so taps on them do not reach onViewClicked.
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", UNumTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_expand_total, "field 'btnExpandTotal' and method 'onViewClicked'");
    target.btnExpandTotal = Utils.castView(view, R.id.btn_expand_total, "field 'btnExpandTotal'", ImageButton.class);
    btnExpandTotalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSum = Utils.findRequiredViewAsType(source, R.id.tv_sum, "field 'tvSum'", UNumTextView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", UNumTextView.class);
    target.clTaxAvarez = Utils.findRequiredViewAsType(source, R.id.cl_tax_avarez, "field 'clTaxAvarez'", ConstraintLayout.class);
    target.tvTaxAvarez = Utils.findRequiredViewAsType(source, R.id.tv_tax_avarez, "field 'tvTaxAvarez'", UNumTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_approve, "field 'btnApprove' and method 'onViewClicked'");
    target.btnApprove = Utils.castView(view, R.id.btn_approve, "field 'btnApprove'", AppCompatButton.class);
    btnApproveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.clApprove = Utils.findRequiredViewAsType(source, R.id.cl_approve, "field 'clApprove'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.et_prefactor_date_time, "field 'etPrefactorDateTime' and method 'onViewClicked'");
    target.etPrefactorDateTime = Utils.castView(view, R.id.et_prefactor_date_time, "field 'etPrefactorDateTime'", AppCompatTextView.class);
    etPrefactorDateTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_customer_name, "field 'etCustomerName' and method 'onViewClicked'");
    target.etCustomerName = Utils.castView(view, R.id.et_customer_name, "field 'etCustomerName'", AppCompatTextView.class);
    etCustomerNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAccountCode = Utils.findRequiredViewAsType(source, R.id.tv_account_code, "field 'tvAccountCode'", AppCompatTextView.class);
    target.etAccountCode = Utils.findRequiredViewAsType(source, R.id.et_account_code, "field 'etAccountCode'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.et_broker, "field 'etBroker' and method 'onViewClicked'");
    target.etBroker = Utils.castView(view, R.id.et_broker, "field 'etBroker'", AppCompatTextView.class);
    etBrokerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_desc, "field 'etDesc' and method 'onViewClicked'");
    target.etDesc = Utils.castView(view, R.id.et_desc, "field 'etDesc'", AppCompatTextView.class);
    etDescView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_expand_review, "field 'btnExpandReview' and method 'onViewClicked'");
    target.btnExpandReview = Utils.castView(view, R.id.btn_expand_review, "field 'btnExpandReview'", ImageButton.class);
    btnExpandReviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_expand_new, "field 'btnExpandNew' and method 'onViewClicked'");
    target.btnExpandNew = Utils.castView(view, R.id.btn_expand_new, "field 'btnExpandNew'", ImageButton.class);
    btnExpandNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.expInformation = Utils.findRequiredViewAsType(source, R.id.exp_information, "field 'expInformation'", ExpandableLayout.class);
    target.expPrice = Utils.findRequiredViewAsType(source, R.id.exp_price, "field 'expPrice'", ExpandableLayout.class);
    // Looked up only for its click, so the description mentions just the method and there is no
    // castView step.
    view = Utils.findRequiredView(source, R.id.cl_date_time, "method 'onViewClicked'");
    clDateTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_customer, "method 'onViewClicked'");
    clCustomerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_further_information, "method 'onViewClicked'");
    clFurtherInformationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local variable so the fields can still be cleared after this.target has been
    // nulled for the repeat-call guard.
    PrefactorFragment target = this.target;
    // A second call throws instead of silently doing nothing, because this.target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the fragment must not use these fields; any access gives a
    // NullPointerException instead of touching a detached view.
    target.fabCalender = null;
    target.tvCalenderLabel = null;
    target.rvCustomerFab = null;
    target.fabFurtherInformation = null;
    target.tvFurtherInformationLabel = null;
    target.fabReference = null;
    target.tvReferenceLabel = null;
    target.rclArticles = null;
    target.fabArticle = null;
    target.clNoItem = null;
    target.clPrice = null;
    target.tvTotal = null;
    target.btnExpandTotal = null;
    target.tvSum = null;
    target.tvDiscount = null;
    target.clTaxAvarez = null;
    target.tvTaxAvarez = null;
    target.btnApprove = null;
    target.clApprove = null;
    target.etPrefactorDateTime = null;
    target.etCustomerName = null;
    target.tvAccountCode = null;
    target.etAccountCode = null;
    target.etBroker = null;
    target.etDesc = null;
    target.btnExpandReview = null;
    target.btnExpandNew = null;
    target.expInformation = null;
    target.expPrice = null;

    // Removing each listener drops the anonymous class that captured target, so the views no
    // longer keep the fragment reachable. Nulling the field then drops this object's hold on the
    // view.
    fabCalenderView.setOnClickListener(null);
    fabCalenderView = null;
    tvCalenderLabelView.setOnClickListener(null);
    tvCalenderLabelView = null;
    fabFurtherInformationView.setOnClickListener(null);
    fabFurtherInformationView = null;
    tvFurtherInformationLabelView.setOnClickListener(null);
    tvFurtherInformationLabelView = null;
    fabReferenceView.setOnClickListener(null);
    fabReferenceView = null;
    tvReferenceLabelView.setOnClickListener(null);
    tvReferenceLabelView = null;
    fabArticleView.setOnClickListener(null);
    fabArticleView = null;
    clNoItemView.setOnClickListener(null);
    clNoItemView = null;
    clPriceView.setOnClickListener(null);
    clPriceView = null;
    btnExpandTotalView.setOnClickListener(null);
    btnExpandTotalView = null;
    btnApproveView.setOnClickListener(null);
    btnApproveView = null;
    etPrefactorDateTimeView.setOnClickListener(null);
    etPrefactorDateTimeView = null;
    etCustomerNameView.setOnClickListener(null);
    etCustomerNameView = null;
    etBrokerView.setOnClickListener(null);
    etBrokerView = null;
    etDescView.setOnClickListener(null);
    etDescView = null;
    btnExpandReviewView.setOnClickListener(null);
    btnExpandReviewView = null;
    btnExpandNewView.setOnClickListener(null);
    btnExpandNewView = null;
    clDateTimeView.setOnClickListener(null);
    clDateTimeView = null;
    clCustomerView.setOnClickListener(null);
    clCustomerView = null;
    clFurtherInformationView.setOnClickListener(null);
    clFurtherInformationView = null;
  }
}
