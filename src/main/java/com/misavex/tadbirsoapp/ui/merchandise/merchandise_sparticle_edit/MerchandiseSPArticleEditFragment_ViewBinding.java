/*
 * Connects the edit fragment's views to its fields and routes its two clickable views to one
 * handler. The constructor looks up each view by id in the root view and fails at once, with a
 * message naming the field, when an id is missing or the view has another type. The add/edit
 * container and the back image both send clicks through a debouncing listener to the fragment's
 * onViewClicked, which tells them apart by the clicked view. unbind nulls every field and detaches
 * both click listeners, and it may run only once per binding.
 */
package com.misavex.tadbirsoapp.ui.merchandise.merchandise_sparticle_edit;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misavex.data_entry_widgets.UNumEditText;
import com.misavex.tadbirsoapp.R;

public class MerchandiseSPArticleEditFragment_ViewBinding implements Unbinder {
  private MerchandiseSPArticleEditFragment target;

  /**
   * Raw reference to the add/edit container, kept so unbind can remove its click listener after
   * the fragment's field has been cleared.
   */
  private View viewClAddEditArticle;

  /**
   * Raw reference to the back image, kept for the same reason as the container reference above.
   */
  private View viewImgBack;

  @UiThread
  public MerchandiseSPArticleEditFragment_ViewBinding(final MerchandiseSPArticleEditFragment target,
      View source) {
    this.target = target;

    // Reused for both clickable views, because each needs one lookup that serves as both the field
    // value and the host of the listener.
    View view;
    target.tvInvTotal = Utils.findRequiredViewAsType(source, R.id.tv_inv_total, "field 'tvInvTotal'", AppCompatTextView.class);
    target.tvInvStock = Utils.findRequiredViewAsType(source, R.id.tv_inv_stock, "field 'tvInvStock'", AppCompatTextView.class);
    target.clInventory = Utils.findRequiredViewAsType(source, R.id.cl_inventory, "field 'clInventory'", ConstraintLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", AppCompatTextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", AppCompatTextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", AppCompatTextView.class);
    target.tvStock = Utils.findRequiredViewAsType(source, R.id.tv_stock, "field 'tvStock'", AppCompatTextView.class);
    target.tvCabinet = Utils.findRequiredViewAsType(source, R.id.tv_cabinet, "field 'tvCabinet'", AppCompatTextView.class);
    target.clStockCabinet = Utils.findRequiredViewAsType(source, R.id.cl_stock_cabinet, "field 'clStockCabinet'", ConstraintLayout.class);
    target.etAmount = Utils.findRequiredViewAsType(source, R.id.et_amount, "field 'etAmount'", UNumEditText.class);
    target.etDesc = Utils.findRequiredViewAsType(source, R.id.et_desc, "field 'etDesc'", EditText.class);
    target.etUnitPrice = Utils.findRequiredViewAsType(source, R.id.et_unit_price, "field 'etUnitPrice'", UNumEditText.class);
    target.imgLockUnitPrice = Utils.findRequiredViewAsType(source, R.id.img_lock_unit_price, "field 'imgLockUnitPrice'", AppCompatImageView.class);
    target.etTotalPrice = Utils.findRequiredViewAsType(source, R.id.et_total_price, "field 'etTotalPrice'", UNumEditText.class);
    target.imgLockTotalPrice = Utils.findRequiredViewAsType(source, R.id.img_lock_total_price, "field 'imgLockTotalPrice'", AppCompatImageView.class);
    target.etRemainder = Utils.findRequiredViewAsType(source, R.id.et_remainder, "field 'etRemainder'", UNumEditText.class);
    target.imgLockRemainder = Utils.findRequiredViewAsType(source, R.id.img_lock_remainder, "field 'imgLockRemainder'", AppCompatImageView.class);
    target.clEdit = Utils.findRequiredViewAsType(source, R.id.cl_edit, "field 'clEdit'", ConstraintLayout.class);
    target.imgAddEditArticle = Utils.findRequiredViewAsType(source, R.id.img_add_edit_article, "field 'imgAddEditArticle'", ImageView.class);
    target.tvAddEditArticle = Utils.findRequiredViewAsType(source, R.id.tv_add_edit_article, "field 'tvAddEditArticle'", AppCompatTextView.class);
    // The failure message names both the field and the click method, so a missing id reports
    // everything that depends on it.
    view = Utils.findRequiredView(source, R.id.cl_add_edit_article, "field 'clAddEditArticle' and method 'onViewClicked'");
    target.clAddEditArticle = Utils.castView(view, R.id.cl_add_edit_article, "field 'clAddEditArticle'", ConstraintLayout.class);
    viewClAddEditArticle = view;
    // The debouncing listener drops rapid repeat taps, so a double tap does not run onViewClicked
    // twice; it reaches the fragment through the final target parameter.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Same pattern as the container: look up, cast into the field, keep the raw view, then attach
    // the shared click handler.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    viewImgBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The image list is bound without a listener; its rows are handled by the adapter set on it
    // elsewhere.
    target.imageRecyclerView = Utils.findRequiredViewAsType(source, R.id.image_recycler_view, "field 'imageRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MerchandiseSPArticleEditFragment target = this.target;
    // Clearing target first makes any later unbind call throw here instead of touching views that
    // have already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvInvTotal = null;
    target.tvInvStock = null;
    target.clInventory = null;
    target.tvName = null;
    target.tvCode = null;
    target.tvUnit = null;
    target.tvStock = null;
    target.tvCabinet = null;
    target.clStockCabinet = null;
    target.etAmount = null;
    target.etDesc = null;
    target.etUnitPrice = null;
    target.imgLockUnitPrice = null;
    target.etTotalPrice = null;
    target.imgLockTotalPrice = null;
    target.etRemainder = null;
    target.imgLockRemainder = null;
    target.clEdit = null;
    target.imgAddEditArticle = null;
    target.tvAddEditArticle = null;
    target.clAddEditArticle = null;
    target.imgBack = null;
    target.imageRecyclerView = null;

    // Listeners are removed through the saved raw views, since the fragment's fields are already
    // null; this also drops the listeners' hold on the fragment.
    viewClAddEditArticle.setOnClickListener(null);
    viewClAddEditArticle = null;
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
  }
}
