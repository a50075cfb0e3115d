/*
 * Connects each view field of SearchMerchandiseAdapter.ViewHolder to its view in an inflated row,
 * and later releases them. The constructor looks up fifteen views by id in source and casts each
 * one to its field's type. unbind sets the same fifteen fields to null and may run only once per
 * binding.
 */
package com.misavex.tadbirsoapp.ui.search_merchandise;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misavex.tadbirsoapp.R;

import net.cachapa.expandablelayout.ExpandableLayout;

public class SearchMerchandiseAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept so that unbind knows which holder to clear; it is null once unbound.
   */
  private SearchMerchandiseAdapter.ViewHolder target;

  @UiThread
  public SearchMerchandiseAdapter$ViewHolder_ViewBinding(SearchMerchandiseAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws if the id is missing from source or the view has another
    // type; the quoted string names the field in that error.
    target.imgMerch = Utils.findRequiredViewAsType(source, R.id.img_merch, "field 'imgMerch'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", AppCompatTextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", AppCompatTextView.class);
    target.clMore = Utils.findRequiredViewAsType(source, R.id.cl_more, "field 'clMore'", ConstraintLayout.class);
    target.tvInvTotal = Utils.findRequiredViewAsType(source, R.id.tv_inv_total, "field 'tvInvTotal'", AppCompatTextView.class);
    target.tvInvStock = Utils.findRequiredViewAsType(source, R.id.tv_inv_stock, "field 'tvInvStock'", AppCompatTextView.class);
    target.prgSyncInv = Utils.findRequiredViewAsType(source, R.id.prg_sync_inv, "field 'prgSyncInv'", ProgressBar.class);
    target.btnSyncInv = Utils.findRequiredViewAsType(source, R.id.btn_sync_inv, "field 'btnSyncInv'", Button.class);
    target.explActions = Utils.findRequiredViewAsType(source, R.id.expl_actions, "field 'explActions'", ExpandableLayout.class);
    target.clActions = Utils.findRequiredViewAsType(source, R.id.cl_actions, "field 'clActions'", ConstraintLayout.class);
    target.clMerchandise = Utils.findRequiredViewAsType(source, R.id.cl_merchandise, "field 'clMerchandise'", ConstraintLayout.class);
    target.tvSalesPrice = Utils.findRequiredViewAsType(source, R.id.tv_sales_price, "field 'tvSalesPrice'", AppCompatTextView.class);
    target.tvSalesDiscount = Utils.findRequiredViewAsType(source, R.id.tv_sales_discount, "field 'tvSalesDiscount'", AppCompatTextView.class);
    target.tvMerchandiseDesc = Utils.findRequiredViewAsType(source, R.id.tv_merchandise_desc, "field 'tvMerchandiseDesc'", AppCompatTextView.class);
    target.btnMore = Utils.findRequiredViewAsType(source, R.id.btn_more, "field 'btnMore'", AppCompatButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchMerchandiseAdapter.ViewHolder target = this.target;
    // A second unbind fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding keeps no reference to the holder.
    this.target = null;

    // Nulling every field lets the row's views be released; the holder must not touch them after
    // this.
    target.imgMerch = null;
    target.tvName = null;
    target.tvCode = null;
    target.clMore = null;
    target.tvInvTotal = null;
    target.tvInvStock = null;
    target.prgSyncInv = null;
    target.btnSyncInv = null;
    target.explActions = null;
    target.clActions = null;
    target.clMerchandise = null;
    target.tvSalesPrice = null;
    target.tvSalesDiscount = null;
    target.tvMerchandiseDesc = null;
    target.btnMore = null;
  }
}
