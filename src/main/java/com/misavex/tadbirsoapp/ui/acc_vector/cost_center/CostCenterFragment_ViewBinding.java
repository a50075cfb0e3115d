/*
 * Links CostCenterFragment's views with ButterKnife. The constructor finds each required view in
 * the inflated layout, stores it in the fragment's fields and sends clicks on the search,
 * clear-search and sort icons to onViewClicked. The parent constructor runs first, so
 * ACCFragment's bindings exist before these. unbind nulls the fields, removes the listeners and
 * then lets the ACCFragment binding release its own.
 */
package com.misavex.tadbirsoapp.ui.acc_vector.cost_center;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misavex.tadbirsoapp.R;
import com.misavex.tadbirsoapp.ui.acc_vector.base.ACCFragment_ViewBinding;

public class CostCenterFragment_ViewBinding extends ACCFragment_ViewBinding {
  private CostCenterFragment target;

  private View view7f0904c2;

  private View view7f090498;

  private View view7f0904c5;

  @UiThread
  public CostCenterFragment_ViewBinding(final CostCenterFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout and names the field in its
    // message, so a layout without one of these views fails when binding rather than later.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_search, "field 'imgSearch' and method 'onViewClicked'");
    target.imgSearch = Utils.castView(view, R.id.img_search, "field 'imgSearch'", AppCompatImageView.class);
    // The clicked view is kept in a field so unbind can remove its listener.
    view7f0904c2 = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive in quick succession, so a fast
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.img_clear_search, "field 'imgClearSearch' and method 'onViewClicked'");
    target.imgClearSearch = Utils.castView(view, R.id.img_clear_search, "field 'imgClearSearch'", AppCompatImageView.class);
    view7f090498 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_sort, "field 'imgSort' and method 'onViewClicked'");
    target.imgSort = Utils.castView(view, R.id.img_sort, "field 'imgSort'", AppCompatImageView.class);
    view7f0904c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CostCenterFragment target = this.target;
    // target is cleared on the first unbind, so a second call throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.imgSearch = null;
    target.etSearch = null;
    target.imgClearSearch = null;
    target.imgSort = null;

    view7f0904c2.setOnClickListener(null);
    view7f0904c2 = null;
    view7f090498.setOnClickListener(null);
    view7f090498 = null;
    view7f0904c5.setOnClickListener(null);
    view7f0904c5 = null;

    super.unbind();
  }
}
