/*
 * ButterKnife binding for the version card holder. The constructor finds the title, date and
 * description TextViews in the item view and stores them in the holder. unbind clears them and
 * forgets the holder.
 */
package com.misavex.tadbirsoapp.ui.slide_menu.version_changes;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misavex.tadbirsoapp.R;

public class VersionChangesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VersionChangesAdapter.ViewHolder target;

  @UiThread
  public VersionChangesAdapter$ViewHolder_ViewBinding(VersionChangesAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing from the card layout or is not a
    // TextView.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VersionChangesAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDate = null;
    target.tvDesc = null;
  }
}
