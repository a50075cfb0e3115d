/*
 * Binds the image view and loading spinner of an update-screen list item onto a ViewHolder's
 * fields, and clears them on unbind.
 */
package com.misavex.tadbirsoapp.update_app.update;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misavex.tadbirsoapp.R;

public class UpdateAppAdapter$ViewHolder_ViewBinding implements Unbinder {
  private UpdateAppAdapter.ViewHolder target;

  @UiThread
  public UpdateAppAdapter$ViewHolder_ViewBinding(UpdateAppAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // quoted field name appears in that error.
    target.imgApp = Utils.findRequiredViewAsType(source, R.id.img_app, "field 'imgApp'", ImageView.class);
    target.prgLoading = Utils.findRequiredViewAsType(source, R.id.prg_loading, "field 'prgLoading'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdateAppAdapter.ViewHolder target = this.target;
    // Unbinding works only once. A second call throws, because target has already been set to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The holder's view fields are cleared so the holder no longer refers to the views.
    target.imgApp = null;
    target.prgLoading = null;
  }
}
