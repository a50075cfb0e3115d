/*
 * Connects the article edit fragment's fields to the views in its layout and sends clicks on the
 * add/edit area and the back image to one handler. The constructor must run on the UI thread with
 * the inflated root as source. It fills each view field on the fragment and attaches the click
 * listeners. unbind() reverses this and may be called only once.
 */
package com.misavex.tadbirsoapp.ui.merchandise.merchandise_soarticle_edit;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misavex.data_entry_widgets.UNumEditText;
import com.misavex.tadbirsoapp.R;

public class MerchandiseSOArticleEditFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind(), so a second unbind() can be detected.
   */
  private MerchandiseSOArticleEditFragment target;

  /**
   * This reference and imgBackView are kept only so unbind() can detach their click listeners
   * after the fragment's fields are nulled.
   */
  private View clAddEditArticleView;

  private View imgBackView;

  @UiThread
  public MerchandiseSOArticleEditFragment_ViewBinding(final MerchandiseSOArticleEditFragment target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from source or the view has a different
    // type, so a layout change fails at bind time rather than later.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", AppCompatTextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", AppCompatTextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", AppCompatTextView.class);
    target.tvStock = Utils.findRequiredViewAsType(source, R.id.tv_stock, "field 'tvStock'", AppCompatTextView.class);
    target.tvCabinet = Utils.findRequiredViewAsType(source, R.id.tv_cabinet, "field 'tvCabinet'", AppCompatTextView.class);
    target.clStockCabinet = Utils.findRequiredViewAsType(source, R.id.cl_stock_cabinet, "field 'clStockCabinet'", ConstraintLayout.class);
    target.etAmount = Utils.findRequiredViewAsType(source, R.id.et_amount, "field 'etAmount'", UNumEditText.class);
    target.etDesc = Utils.findRequiredViewAsType(source, R.id.et_desc, "field 'etDesc'", EditText.class);
    target.clEdit = Utils.findRequiredViewAsType(source, R.id.cl_edit, "field 'clEdit'", ConstraintLayout.class);
    target.imgAddEditArticle = Utils.findRequiredViewAsType(source, R.id.img_add_edit_article, "field 'imgAddEditArticle'", ImageView.class);
    target.tvAddEditArticle = Utils.findRequiredViewAsType(source, R.id.tv_add_edit_article, "field 'tvAddEditArticle'", AppCompatTextView.class);
    // This view is looked up untyped first because it is both stored as a field and given a
    // listener.
    view = Utils.findRequiredView(source, R.id.cl_add_edit_article, "field 'clAddEditArticle' and method 'onViewClicked'");
    target.clAddEditArticle = Utils.castView(view, R.id.cl_add_edit_article, "field 'clAddEditArticle'", ConstraintLayout.class);
    clAddEditArticleView = view;
    // The debouncing listener drops a second click that arrives before clicks are re-enabled on
    // the main thread, so a double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Both clickable views share onViewClicked, so the fragment must tell them apart by the
        // clicked view's id.
        target.onViewClicked(clicked);
      }
    });
    target.imageRecyclerView = Utils.findRequiredViewAsType(source, R.id.image_recycler_view, "field 'imageRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MerchandiseSOArticleEditFragment target = this.target;
    // A second unbind() fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvCode = null;
    target.tvUnit = null;
    target.tvStock = null;
    target.tvCabinet = null;
    target.clStockCabinet = null;
    target.etAmount = null;
    target.etDesc = null;
    target.clEdit = null;
    target.imgAddEditArticle = null;
    target.tvAddEditArticle = null;
    target.clAddEditArticle = null;
    target.imgBack = null;
    target.imageRecyclerView = null;

    // Removing the listeners stops the views from keeping the fragment reachable through the
    // anonymous listener classes.
    clAddEditArticleView.setOnClickListener(null);
    clAddEditArticleView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
