/*
 * Binds an ACCFragment to its inflated layout: it finds the list, the search field and three image
 * buttons by id, stores them in the fragment's fields, and sends clicks on the three images to the
 * fragment's single onViewClicked handler. The clicked views are kept here so that unbind can
 * detach their listeners, and unbind may run only once.
 */
package com.misavex.tadbirsoapp.ui.acc_vector.base;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misavex.tadbirsoapp.R;

public class ACCFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private ACCFragment target;

  /**
   * Kept only so unbind can remove the listener set on this view.
   */
  private View searchViewRef;
  private View clearSearchViewRef;
  private View sortViewRef;

  @UiThread
  public ACCFragment_ViewBinding(final ACCFragment fragment, View source) {
    target = fragment;

    fragment.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);

    View view;
    view = Utils.findRequiredView(source, R.id.img_search, "field 'imgSearch' and method 'onViewClicked'");
    fragment.imgSearch = Utils.castView(view, R.id.img_search, "field 'imgSearch'", AppCompatImageView.class);
    searchViewRef = view;
    // All three images share onViewClicked, so the fragment must tell them apart by the view it
    // receives, such as by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        fragment.onViewClicked(view);
      }
    });

    fragment.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.img_clear_search, "field 'imgClearSearch' and method 'onViewClicked'");
    fragment.imgClearSearch = Utils.castView(view, R.id.img_clear_search, "field 'imgClearSearch'", AppCompatImageView.class);
    clearSearchViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        fragment.onViewClicked(view);
      }
    });

    view = Utils.findRequiredView(source, R.id.img_sort, "field 'imgSort' and method 'onViewClicked'");
    fragment.imgSort = Utils.castView(view, R.id.img_sort, "field 'imgSort'", AppCompatImageView.class);
    sortViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        fragment.onViewClicked(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ACCFragment target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.imgSearch = null;
    target.etSearch = null;
    target.imgClearSearch = null;
    target.imgSort = null;

    // Removing the anonymous listeners drops their captured fragment reference, so a view that
    // outlives the fragment does not keep the fragment reachable.
    searchViewRef.setOnClickListener(null);
    searchViewRef = null;
    clearSearchViewRef.setOnClickListener(null);
    clearSearchViewRef = null;
    sortViewRef.setOnClickListener(null);
    sortViewRef = null;
  }
}
