/*
 * Binds a MerchandiseViewHolder to its row layout. The constructor looks up each required view in
 * source by id, casts it to the field's type and stores it on the holder. It also attaches click
 * listeners, and one long-click listener, that call the holder's handler methods. Views that carry
 * listeners are also kept in this object so that unbind can detach them. Call unbind only once
 * after construction: it nulls the holder's view fields and removes the listeners, and a second
 * call throws IllegalStateException.
 */
package com.misavex.tadbirsoapp.ui.merchandise;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misavex.tadbirsoapp.R;

import net.cachapa.expandablelayout.ExpandableLayout;

public class MerchandiseViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound; unbind sets this to null, which is how it detects a repeated call.
   */
  private MerchandiseViewHolder target;

  /**
   * Only views that have listeners are kept here, so unbind can remove those listeners later;
   * views that are just assigned to holder fields are not stored.
   */
  private View imgMerchView;
  private View clMoreView;
  private View btnSyncInvView;
  private View clActionsView;
  private View clMerchandiseView;

  @UiThread
  public MerchandiseViewHolder_ViewBinding(final MerchandiseViewHolder holder, View source) {
    target = holder;

    View view;
    // The string names the field and handler that depend on this id, so a missing img_merch view
    // is reported against them rather than failing later with a null field.
    view = Utils.findRequiredView(source, R.id.img_merch, "field 'imgMerch' and method 'onImgMerchClickListener'");
    holder.imgMerch = Utils.castView(view, R.id.img_merch, "field 'imgMerch'", ImageView.class);
    imgMerchView = view;
    // DebouncingOnClickListener calls doClick only for clicks it does not suppress as rapid
    // repeats, so the holder's handler is not run twice by a quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        holder.onImgMerchClickListener();
      }
    });
    holder.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", AppCompatTextView.class);
    holder.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.cl_more, "field 'clMore' and method 'onBtnMoreClickListener'");
    holder.clMore = Utils.castView(view, R.id.cl_more, "field 'clMore'", ConstraintLayout.class);
    clMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        holder.onBtnMoreClickListener();
      }
    });
    holder.tvInvTotal = Utils.findRequiredViewAsType(source, R.id.tv_inv_total, "field 'tvInvTotal'", AppCompatTextView.class);
    holder.tvInvStock = Utils.findRequiredViewAsType(source, R.id.tv_inv_stock, "field 'tvInvStock'", AppCompatTextView.class);
    holder.prgSyncInv = Utils.findRequiredViewAsType(source, R.id.prg_sync_inv, "field 'prgSyncInv'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.btn_sync_inv, "field 'btnSyncInv' and method 'onBtnSyncInvClickListener'");
    holder.btnSyncInv = Utils.castView(view, R.id.btn_sync_inv, "field 'btnSyncInv'", Button.class);
    btnSyncInvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        holder.onBtnSyncInvClickListener();
      }
    });
    holder.explActions = Utils.findRequiredViewAsType(source, R.id.expl_actions, "field 'explActions'", ExpandableLayout.class);
    view = Utils.findRequiredView(source, R.id.cl_actions, "field 'clActions' and method 'onClActionsClickListener'");
    holder.clActions = Utils.castView(view, R.id.cl_actions, "field 'clActions'", ConstraintLayout.class);
    clActionsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        holder.onClActionsClickListener();
      }
    });
    // The row's root view is the one view with two handlers, click and long click, so both
    // listeners must be cleared in unbind.
    view = Utils.findRequiredView(source, R.id.cl_merchandise, "field 'clMerchandise', method 'onClMerchandiseClickListener', and method 'onClMerchandiseLongClickListener'");
    holder.clMerchandise = Utils.castView(view, R.id.cl_merchandise, "field 'clMerchandise'", ConstraintLayout.class);
    clMerchandiseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        holder.onClMerchandiseClickListener();
      }
    });
    // The handler's boolean is returned unchanged, so the holder decides whether the long press is
    // consumed and whether a normal click may follow.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return holder.onClMerchandiseLongClickListener();
      }
    });
    holder.tvSalesPrice = Utils.findRequiredViewAsType(source, R.id.tv_sales_price, "field 'tvSalesPrice'", AppCompatTextView.class);
    holder.tvSalesDiscount = Utils.findRequiredViewAsType(source, R.id.tv_sales_discount, "field 'tvSalesDiscount'", AppCompatTextView.class);
    holder.tvMerchandiseDesc = Utils.findRequiredViewAsType(source, R.id.tv_merchandise_desc, "field 'tvMerchandiseDesc'", AppCompatTextView.class);
    holder.btnMore = Utils.findRequiredViewAsType(source, R.id.btn_more, "field 'btnMore'", AppCompatTextView.class);
    holder.clInventory = Utils.findRequiredViewAsType(source, R.id.cl_inventory, "field 'clInventory'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MerchandiseViewHolder target = this.target;
    // A null target means unbind already ran; failing here stops it from touching views a second
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the field resets means any later call fails at the check above.
    this.target = null;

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
    target.clInventory = null;

    // Each listener captures the holder, so listeners are removed before the view references are
    // dropped; otherwise a click after unbinding could still reach the holder.
    imgMerchView.setOnClickListener(null);
    imgMerchView = null;
    clMoreView.setOnClickListener(null);
    clMoreView = null;
    btnSyncInvView.setOnClickListener(null);
    btnSyncInvView = null;
    clActionsView.setOnClickListener(null);
    clActionsView = null;
    clMerchandiseView.setOnClickListener(null);
    // The long-click listener also captures the holder and must be removed along with the click
    // listener.
    clMerchandiseView.setOnLongClickListener(null);
    clMerchandiseView = null;
  }
}
