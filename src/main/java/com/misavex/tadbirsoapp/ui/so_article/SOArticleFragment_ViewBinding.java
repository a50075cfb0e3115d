/*
 * Binds the views of one fragment's layout to that fragment's fields and sends clicks on four of
 * them to the fragment's single onViewClicked handler. The constructor looks every view up in the
 * source hierarchy and attaches the listeners. unbind reverses that: it nulls the fragment's
 * fields and removes the listeners. The four clicked views are also held here, because unbind
 * still needs them after the fragment's own fields are cleared. Each binding is made once per
 * layout and unbound once, and a second unbind throws.
 */
package com.misavex.tadbirsoapp.ui.so_article;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beardedhen.androidbootstrap.BootstrapButton;
import com.beardedhen.androidbootstrap.BootstrapEditText;
import com.misavex.tadbirsoapp.R;

import net.cachapa.expandablelayout.ExpandableLayout;

public class SOArticleFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being filled in. unbind sets it to null, and that is how a repeated unbind is
   * detected.
   */
  private SOArticleFragment target;

  /**
   * The clicked views are kept here, apart from the fragment's fields, so that unbind can still
   * remove their listeners after nulling those fields.
   */
  private View viewBtnExpandSoArticles;

  private View viewBtnAddEditSoArticles;

  private View viewBtnBack;

  private View viewImgSearchMerchandise;

  @UiThread
  public SOArticleFragment_ViewBinding(final SOArticleFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the quoted field, when the id is missing from the layout or the
    // view has another type. A layout change therefore fails here, when the views are bound, and
    // not later as a null field.
    target.etSoNo = Utils.findRequiredViewAsType(source, R.id.et_so_no, "field 'etSoNo'", BootstrapEditText.class);
    target.etMerchandise = Utils.findRequiredViewAsType(source, R.id.et_merchandise, "field 'etMerchandise'", BootstrapEditText.class);
    target.etUnit = Utils.findRequiredViewAsType(source, R.id.et_unit, "field 'etUnit'", BootstrapEditText.class);
    target.etAmount = Utils.findRequiredViewAsType(source, R.id.et_amount, "field 'etAmount'", BootstrapEditText.class);
    target.etDesc = Utils.findRequiredViewAsType(source, R.id.et_desc, "field 'etDesc'", BootstrapEditText.class);
    // Clickable views are first found without a type so that the same view can be cast into the
    // field and also get the listener. The description names both uses so the error message covers
    // either one.
    view = Utils.findRequiredView(source, R.id.btn_expand_so_articles, "field 'btnExpandSoArticles' and method 'onViewClicked'");
    target.btnExpandSoArticles = Utils.castView(view, R.id.btn_expand_so_articles, "field 'btnExpandSoArticles'", BootstrapButton.class);
    viewBtnExpandSoArticles = view;
    // All four listeners call the same handler, so onViewClicked must tell the views apart by the
    // view it receives. The debouncing base class drops taps that come in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.explSoArticles = Utils.findRequiredViewAsType(source, R.id.expl_so_articles, "field 'explSoArticles'", ExpandableLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_add_edit_so_articles, "field 'btnAddEditSoArticles' and method 'onViewClicked'");
    target.btnAddEditSoArticles = Utils.castView(view, R.id.btn_add_edit_so_articles, "field 'btnAddEditSoArticles'", BootstrapButton.class);
    viewBtnAddEditSoArticles = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", BootstrapButton.class);
    viewBtnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_search_merchandise, "field 'imgSearchMerchandise' and method 'onViewClicked'");
    target.imgSearchMerchandise = Utils.castView(view, R.id.img_search_merchandise, "field 'imgSearchMerchandise'", ImageView.class);
    viewImgSearchMerchandise = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SOArticleFragment target = this.target;
    // Because the target is cleared first, a second unbind fails here and does not null the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSoNo = null;
    target.etMerchandise = null;
    target.etUnit = null;
    target.etAmount = null;
    target.etDesc = null;
    target.btnExpandSoArticles = null;
    target.recyclerView = null;
    target.explSoArticles = null;
    target.btnAddEditSoArticles = null;
    target.btnBack = null;
    target.imgSearchMerchandise = null;

    // The listeners capture the fragment, so removing them lets the fragment be freed even if the
    // views outlive it.
    viewBtnExpandSoArticles.setOnClickListener(null);
    viewBtnExpandSoArticles = null;
    viewBtnAddEditSoArticles.setOnClickListener(null);
    viewBtnAddEditSoArticles = null;
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
    viewImgSearchMerchandise.setOnClickListener(null);
    viewImgSearchMerchandise = null;
  }
}
