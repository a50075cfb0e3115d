/*
 * Connects a MerchandiseFragment to its inflated layout and later disconnects it. The constructor
 * looks up each required view by id, casts it and stores it in the fragment's fields. The stock
 * and cabinet containers and the sort icon also get a debounced click listener that forwards to
 * the fragment's onViewClicked. unbind may run only once: it nulls the fragment's fields and
 * removes the three listeners.
 */
package com.misavex.tadbirsoapp.ui.merchandise;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misavex.tadbirsoapp.R;

public class MerchandiseFragment_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which is how a second unbind call is detected.
   */
  private MerchandiseFragment target;

  /**
   * Kept apart from the fragment's field so unbind can still remove the listener after the
   * fragment's references are nulled.
   */
  private View clStockView;

  private View clCabinetView;

  private View imgSortView;

  @UiThread
  public MerchandiseFragment_ViewBinding(final MerchandiseFragment target, View source) {
    this.target = target;

    View view;
    // A missing id or wrong view type fails here, and the quoted text names the field in the
    // error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvStockTitle = Utils.findRequiredViewAsType(source, R.id.tv_stock_title, "field 'tvStockTitle'", AppCompatTextView.class);
    target.tvStock = Utils.findRequiredViewAsType(source, R.id.tv_stock, "field 'tvStock'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.cl_stock, "field 'clStock' and method 'onViewClicked'");
    target.clStock = Utils.castView(view, R.id.cl_stock, "field 'clStock'", ConstraintLayout.class);
    clStockView = view;
    // All three clickable views pass themselves to the same onViewClicked, so the fragment tells
    // them apart by the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvCabinetTitle = Utils.findRequiredViewAsType(source, R.id.tv_cabinet_title, "field 'tvCabinetTitle'", AppCompatTextView.class);
    target.tvCabinet = Utils.findRequiredViewAsType(source, R.id.tv_cabinet, "field 'tvCabinet'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.cl_cabinet, "field 'clCabinet' and method 'onViewClicked'");
    target.clCabinet = Utils.castView(view, R.id.cl_cabinet, "field 'clCabinet'", ConstraintLayout.class);
    clCabinetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_sort, "field 'imgSort' and method 'onViewClicked'");
    target.imgSort = Utils.castView(view, R.id.img_sort, "field 'imgSort'", ImageView.class);
    imgSortView = view;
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
    MerchandiseFragment target = this.target;
    // A second unbind throws here instead of touching views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvStockTitle = null;
    target.tvStock = null;
    target.clStock = null;
    target.tvCabinetTitle = null;
    target.tvCabinet = null;
    target.clCabinet = null;
    target.imgSort = null;

    // Removing the listeners drops the fragment reference each anonymous listener captured.
    clStockView.setOnClickListener(null);
    clStockView = null;
    clCabinetView.setOnClickListener(null);
    clCabinetView = null;
    imgSortView.setOnClickListener(null);
    imgSortView = null;
  }
}
