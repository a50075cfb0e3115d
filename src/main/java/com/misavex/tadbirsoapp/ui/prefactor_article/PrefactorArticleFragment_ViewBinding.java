/*
 * Connects a PrefactorArticleFragment to its inflated layout. The constructor finds each required
 * view by id, casts it, stores it in the fragment's fields, and wires four clickable views to the
 * fragment's onViewClicked. unbind reverses all of this, clearing every field and listener so the
 * fragment stops holding views that are gone. The constructor is marked for the UI thread and
 * takes the layout's root as source. unbind may be called only once.
 */
package com.misavex.tadbirsoapp.ui.prefactor_article;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beardedhen.androidbootstrap.BootstrapButton;
import com.beardedhen.androidbootstrap.BootstrapEditText;
import com.misavex.tadbirsoapp.R;

import net.cachapa.expandablelayout.ExpandableLayout;

public class PrefactorArticleFragment_ViewBinding implements Unbinder {
  private PrefactorArticleFragment target;

  /**
   * The four clicked views are kept here so unbind can still detach their listeners after the
   * target's own fields have been nulled.
   */
  private View imgSearchMerchandiseView;

  private View btnExpandPrefactorArticlesView;

  private View btnAddEditPrefactorArticlesView;

  private View btnBackView;

  @UiThread
  public PrefactorArticleFragment_ViewBinding(final PrefactorArticleFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is missing from source or the view has another
    // type. The quoted text names the field in that error.
    target.scrPrefactorArticleFragment = Utils.findRequiredViewAsType(source, R.id.scr_prefactor_article_fragment, "field 'scrPrefactorArticleFragment'", ScrollView.class);
    target.etPrefactorNo = Utils.findRequiredViewAsType(source, R.id.et_prefactor_no, "field 'etPrefactorNo'", BootstrapEditText.class);
    target.etMerchandise = Utils.findRequiredViewAsType(source, R.id.et_merchandise, "field 'etMerchandise'", BootstrapEditText.class);
    // Clickable views are first found untyped, so the same View can get the listener and be kept
    // for unbind. They are then cast to fill the typed field.
    view = Utils.findRequiredView(source, R.id.img_search_merchandise, "field 'imgSearchMerchandise' and method 'onViewClicked'");
    target.imgSearchMerchandise = Utils.castView(view, R.id.img_search_merchandise, "field 'imgSearchMerchandise'", ImageView.class);
    imgSearchMerchandiseView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before its posted reset, so a
    // quick double tap reaches onViewClicked once. The clicked view is passed on, so one handler
    // can serve all four views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.etStock = Utils.findRequiredViewAsType(source, R.id.et_stock, "field 'etStock'", BootstrapEditText.class);
    target.etCabinet = Utils.findRequiredViewAsType(source, R.id.et_cabinet, "field 'etCabinet'", BootstrapEditText.class);
    target.etUnit = Utils.findRequiredViewAsType(source, R.id.et_unit, "field 'etUnit'", BootstrapEditText.class);
    target.etAmount = Utils.findRequiredViewAsType(source, R.id.et_amount, "field 'etAmount'", BootstrapEditText.class);
    target.etDesc = Utils.findRequiredViewAsType(source, R.id.et_desc, "field 'etDesc'", BootstrapEditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_expand_prefactor_articles, "field 'btnExpandPrefactorArticles' and method 'onViewClicked'");
    target.btnExpandPrefactorArticles = Utils.castView(view, R.id.btn_expand_prefactor_articles, "field 'btnExpandPrefactorArticles'", BootstrapButton.class);
    btnExpandPrefactorArticlesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.explPrefactorArticles = Utils.findRequiredViewAsType(source, R.id.expl_prefactor_articles, "field 'explPrefactorArticles'", ExpandableLayout.class);
    target.etUnitPrice = Utils.findRequiredViewAsType(source, R.id.et_unit_price, "field 'etUnitPrice'", BootstrapEditText.class);
    target.etTotalPrice = Utils.findRequiredViewAsType(source, R.id.et_total_price, "field 'etTotalPrice'", BootstrapEditText.class);
    target.etRemainder = Utils.findRequiredViewAsType(source, R.id.et_remainder, "field 'etRemainder'", BootstrapEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_add_edit_prefactor_articles, "field 'btnAddEditPrefactorArticles' and method 'onViewClicked'");
    target.btnAddEditPrefactorArticles = Utils.castView(view, R.id.btn_add_edit_prefactor_articles, "field 'btnAddEditPrefactorArticles'", BootstrapButton.class);
    btnAddEditPrefactorArticlesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", BootstrapButton.class);
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PrefactorArticleFragment target = this.target;
    // A second call fails here instead of passing silently, since target is cleared right below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later unbind hits the check above.
    this.target = null;

    target.scrPrefactorArticleFragment = null;
    target.etPrefactorNo = null;
    target.etMerchandise = null;
    target.imgSearchMerchandise = null;
    target.etStock = null;
    target.etCabinet = null;
    target.etUnit = null;
    target.etAmount = null;
    target.etDesc = null;
    target.recyclerView = null;
    target.btnExpandPrefactorArticles = null;
    target.explPrefactorArticles = null;
    target.etUnitPrice = null;
    target.etTotalPrice = null;
    target.etRemainder = null;
    target.btnAddEditPrefactorArticles = null;
    target.btnBack = null;

    // Listeners are removed through the kept views because the fragment's fields are already null
    // by this point.
    imgSearchMerchandiseView.setOnClickListener(null);
    imgSearchMerchandiseView = null;
    btnExpandPrefactorArticlesView.setOnClickListener(null);
    btnExpandPrefactorArticlesView = null;
    btnAddEditPrefactorArticlesView.setOnClickListener(null);
    btnAddEditPrefactorArticlesView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
