/*
 * Connects a ProjectViewHolder to its inflated row. The constructor looks up the required views by
 * id, stores them in the holder's fields and routes clicks on the cl_project container to the
 * holder's onClProjectClickListener. unbind reverses this by clearing the fields and the listener,
 * and it may run only once per binding.
 */
package com.misavex.tadbirsoapp.ui.acc_vector.project;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misavex.tadbirsoapp.R;

public class ProjectViewHolder_ViewBinding implements Unbinder {
  private ProjectViewHolder target;

  /**
   * Kept so unbind can still detach the click listener after the holder's own reference has been
   * cleared.
   */
  private View clProjectView;

  @UiThread
  public ProjectViewHolder_ViewBinding(final ProjectViewHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.cl_project, "field 'clProject' and method 'onClProjectClickListener'");
    target.clProject = Utils.castView(view, R.id.cl_project, "field 'clProject'", ConstraintLayout.class);
    clProjectView = view;
    // The debouncing listener drops further clicks until the main thread has handled the first
    // one, so a quick double tap reaches the holder once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClProjectClickListener();
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", AppCompatTextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clProject = null;
    target.tvName = null;
    target.tvCode = null;

    clProjectView.setOnClickListener(null);
    clProjectView = null;
  }
}
