/*
 * Connects the fields and click handling of a SearchMerchandiseFragment to the views under a given
 * root, and undoes that in unbind. The constructor looks up each required view by id and casts it
 * to the field's type. It keeps the stock, cabinet and sort views so their listeners can be
 * removed later, and sends each of their clicks to fragment.onViewClicked. unbind nulls the
 * fragment's fields, removes those listeners, and works only once per instance.
 */
package com.misavex.tadbirsoapp.ui.search_merchandise;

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

public class SearchMerchandiseFragment_ViewBinding implements Unbinder {
  private SearchMerchandiseFragment target;

  /**
   * These references are held only so that unbind can detach the click listeners afterwards.
   */
  private View stockClickView;
  private View cabinetClickView;
  private View sortClickView;

  @UiThread
  public SearchMerchandiseFragment_ViewBinding(SearchMerchandiseFragment fragment, View source) {
    target = fragment;

    View view;
    // findRequiredViewAsType throws if the id is not under source or the view is of a different
    // type; the quoted text names the field in that error.
    fragment.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    fragment.tvStockTitle = Utils.findRequiredViewAsType(source, R.id.tv_stock_title, "field 'tvStockTitle'", AppCompatTextView.class);
    fragment.tvStock = Utils.findRequiredViewAsType(source, R.id.tv_stock, "field 'tvStock'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.cl_stock, "field 'clStock' and method 'onViewClicked'");
    fragment.clStock = Utils.castView(view, R.id.cl_stock, "field 'clStock'", ConstraintLayout.class);
    stockClickView = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // which stops a double tap from opening two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onViewClicked(p0);
      }
    });
    fragment.tvCabinetTitle = Utils.findRequiredViewAsType(source, R.id.tv_cabinet_title, "field 'tvCabinetTitle'", AppCompatTextView.class);
    fragment.tvCabinet = Utils.findRequiredViewAsType(source, R.id.tv_cabinet, "field 'tvCabinet'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.cl_cabinet, "field 'clCabinet' and method 'onViewClicked'");
    fragment.clCabinet = Utils.castView(view, R.id.cl_cabinet, "field 'clCabinet'", ConstraintLayout.class);
    cabinetClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_sort, "field 'imgSort' and method 'onViewClicked'");
    fragment.imgSort = Utils.castView(view, R.id.img_sort, "field 'imgSort'", ImageView.class);
    sortClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onViewClicked(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    SearchMerchandiseFragment target = this.target;
    // target is the marker for a live binding, so a second unbind call throws instead of clearing
    // the fields twice.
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

    // The listeners are removed so the views stop referencing the fragment after unbind.
    stockClickView.setOnClickListener(null);
    stockClickView = null;
    cabinetClickView.setOnClickListener(null);
    cabinetClickView = null;
    sortClickView.setOnClickListener(null);
    sortClickView = null;
  }
}
