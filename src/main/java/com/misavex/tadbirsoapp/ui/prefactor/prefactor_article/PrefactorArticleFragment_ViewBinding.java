/*
 * Connects a PrefactorArticleFragment to its inflated layout. The constructor finds each required
 * view in source by id, casts it to the field's type and assigns it to the target. Four clickable
 * views also get debouncing listeners that all forward to target.onViewClicked. Those four views
 * are kept in fields so unbind can detach their listeners, and then every reference is cleared.
 */
package com.misavex.tadbirsoapp.ui.prefactor.prefactor_article;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misavex.tadbirsoapp.R;

import net.cachapa.expandablelayout.ExpandableLayout;

public class PrefactorArticleFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private PrefactorArticleFragment target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  private View imgSearchMerchandiseView;

  private View btnExpandArticlesView;

  private View btnAddEditArticlesView;

  private View btnBackView;

  @UiThread
  public PrefactorArticleFragment_ViewBinding(final PrefactorArticleFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class. The quoted description is used in that error message.
    target.scrPrefactorArticleFragment = Utils.findRequiredViewAsType(source, R.id.scr_prefactor_article_fragment, "field 'scrPrefactorArticleFragment'", ScrollView.class);
    target.etPrefactorNo = Utils.findRequiredViewAsType(source, R.id.et_prefactor_no, "field 'etPrefactorNo'", EditText.class);
    target.etMerchandise = Utils.findRequiredViewAsType(source, R.id.et_merchandise, "field 'etMerchandise'", EditText.class);
    // The view is looked up as a plain View first because it is needed both for the cast field and
    // as the holder of the listener.
    View view = Utils.findRequiredView(source, R.id.img_search_merchandise, "field 'imgSearchMerchandise' and method 'onViewClicked'");
    target.imgSearchMerchandise = Utils.castView(view, R.id.img_search_merchandise, "field 'imgSearchMerchandise'", ImageView.class);
    imgSearchMerchandiseView = view;
    // DebouncingOnClickListener filters rapid repeated clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four clickable views call the same method, so onViewClicked has to tell them apart
        // by the view it receives.
        target.onViewClicked(p0);
      }
    });
    target.etStock = Utils.findRequiredViewAsType(source, R.id.et_stock, "field 'etStock'", EditText.class);
    target.etCabinet = Utils.findRequiredViewAsType(source, R.id.et_cabinet, "field 'etCabinet'", EditText.class);
    target.etUnit = Utils.findRequiredViewAsType(source, R.id.et_unit, "field 'etUnit'", EditText.class);
    target.etAmount = Utils.findRequiredViewAsType(source, R.id.et_amount, "field 'etAmount'", EditText.class);
    target.etDesc = Utils.findRequiredViewAsType(source, R.id.et_desc, "field 'etDesc'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_expand_prefactor_articles, "field 'btnExpandPrefactorArticles' and method 'onViewClicked'");
    target.btnExpandPrefactorArticles = Utils.castView(view, R.id.btn_expand_prefactor_articles, "field 'btnExpandPrefactorArticles'", Button.class);
    btnExpandArticlesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The ExpandableLayout field is bound to the layout id exp_price.
    target.explPrefactorArticles = Utils.findRequiredViewAsType(source, R.id.exp_price, "field 'explPrefactorArticles'", ExpandableLayout.class);
    target.etUnitPrice = Utils.findRequiredViewAsType(source, R.id.et_unit_price, "field 'etUnitPrice'", EditText.class);
    target.etTotalPrice = Utils.findRequiredViewAsType(source, R.id.et_total_price, "field 'etTotalPrice'", EditText.class);
    target.etRemainder = Utils.findRequiredViewAsType(source, R.id.et_remainder, "field 'etRemainder'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_add_edit_prefactor_articles, "field 'btnAddEditPrefactorArticles' and method 'onViewClicked'");
    target.btnAddEditPrefactorArticles = Utils.castView(view, R.id.btn_add_edit_prefactor_articles, "field 'btnAddEditPrefactorArticles'", Button.class);
    btnAddEditArticlesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", Button.class);
    btnBackView = view;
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
    PrefactorArticleFragment target = this.target;
    // Calling unbind twice throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding's own reference is cleared first. The local copy is used to null the fragment's
    // fields.
    this.target = null;

    // Clearing these fields stops the fragment from holding views after the binding is released.
    // Any later access to them gets null.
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

    // Each listener's anonymous class captures target, so removing it lets the view drop its
    // reference to the fragment.
    imgSearchMerchandiseView.setOnClickListener(null);
    imgSearchMerchandiseView = null;
    btnExpandArticlesView.setOnClickListener(null);
    btnExpandArticlesView = null;
    btnAddEditArticlesView.setOnClickListener(null);
    btnAddEditArticlesView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
