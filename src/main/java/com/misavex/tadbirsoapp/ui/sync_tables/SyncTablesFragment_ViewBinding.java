/*
 * Links SyncTablesFragment's ll_sync_table field to the view with that id, throwing if it is
 * missing or not a LinearLayout; unbind clears the field again.
 */
package com.misavex.tadbirsoapp.ui.sync_tables;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misavex.tadbirsoapp.R;

public class SyncTablesFragment_ViewBinding implements Unbinder {
  private SyncTablesFragment target;

  @UiThread
  public SyncTablesFragment_ViewBinding(SyncTablesFragment target, View source) {
    this.target = target;

    target.ll_sync_table = Utils.findRequiredViewAsType(source, R.id.ll_sync_table, "field 'll_sync_table'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SyncTablesFragment target = this.target;
    // Clearing target first makes a second unbind throw IllegalStateException instead of acting
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_sync_table = null;
  }
}
