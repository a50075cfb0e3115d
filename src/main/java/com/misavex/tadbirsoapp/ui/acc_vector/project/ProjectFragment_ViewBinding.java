/*
 * Binds the project screen's list, search field and three clickable images (search, clear search
 * and sort). The base ACC fragment binding runs first and binds its own views. All three images
 * call the same debounced handler, onViewClicked, which receives the clicked view so the fragment
 * can tell them apart by id. unbind clears this class's fields and listeners, then hands off to
 * the base unbind. Calling it twice throws.
 */
package com.misavex.tadbirsoapp.ui.acc_vector.project;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misavex.tadbirsoapp.R;
import com.misavex.tadbirsoapp.ui.acc_vector.base.ACCFragment_ViewBinding;

public class ProjectFragment_ViewBinding extends ACCFragment_ViewBinding {
  /**
   * A typed reference separate from the base class's target. It is nulled in unbind to mark this
   * level as cleared.
   */
  private ProjectFragment target;

  private View imgSearchClickView;
  private View imgClearSearchClickView;
  private View imgSortClickView;

  @UiThread
  public ProjectFragment_ViewBinding(final ProjectFragment target, View source) {
    // The base constructor binds the inherited fields before these ones.
    super(target, source);

    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_search, "field 'imgSearch' and method 'onViewClicked'");
    target.imgSearch = Utils.castView(view, R.id.img_search, "field 'imgSearch'", AppCompatImageView.class);
    imgSearchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing p0 lets one handler serve search, clear and sort, told apart by view id.
        target.onViewClicked(p0);
      }
    });
    // The search field is bound as a field only, with no listener, so unbind has nothing to detach
    // for it.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.img_clear_search, "field 'imgClearSearch' and method 'onViewClicked'");
    target.imgClearSearch = Utils.castView(view, R.id.img_clear_search, "field 'imgClearSearch'", AppCompatImageView.class);
    imgClearSearchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_sort, "field 'imgSort' and method 'onViewClicked'");
    target.imgSort = Utils.castView(view, R.id.img_sort, "field 'imgSort'", AppCompatImageView.class);
    imgSortClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ProjectFragment target = this.target;
    // A second call throws here, before super.unbind, so the base class's own check is never
    // reached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.imgSearch = null;
    target.etSearch = null;
    target.imgClearSearch = null;
    target.imgSort = null;

    imgSearchClickView.setOnClickListener(null);
    imgSearchClickView = null;
    imgClearSearchClickView.setOnClickListener(null);
    imgClearSearchClickView = null;
    imgSortClickView.setOnClickListener(null);
    imgSortClickView = null;

    // The base bindings are released last, in reverse order of construction.
    super.unbind();
  }
}
