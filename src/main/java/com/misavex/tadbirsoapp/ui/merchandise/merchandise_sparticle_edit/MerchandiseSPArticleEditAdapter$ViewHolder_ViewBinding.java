/*
 * Attaches the image view and progress bar of one image card to a ViewHolder's fields and later
 * detaches them. The constructor looks both up by id in the card's root view and fails at once if
 * either is missing or of another type; unbind nulls the same two fields.
 */
package com.misavex.tadbirsoapp.ui.merchandise.merchandise_sparticle_edit;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misavex.tadbirsoapp.R;

public class MerchandiseSPArticleEditAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MerchandiseSPArticleEditAdapter.ViewHolder target;

  @UiThread
  public MerchandiseSPArticleEditAdapter$ViewHolder_ViewBinding(
      MerchandiseSPArticleEditAdapter.ViewHolder target, View source) {
    this.target = target;

    target.imgMerchandise = Utils.findRequiredViewAsType(source, R.id.img_merch, "field 'imgMerchandise'", ImageView.class);
    target.prgLoading = Utils.findRequiredViewAsType(source, R.id.prg_loading, "field 'prgLoading'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MerchandiseSPArticleEditAdapter.ViewHolder target = this.target;
    // Because target is cleared here, a second unbind call throws instead of quietly doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgMerchandise = null;
    target.prgLoading = null;
  }
}
