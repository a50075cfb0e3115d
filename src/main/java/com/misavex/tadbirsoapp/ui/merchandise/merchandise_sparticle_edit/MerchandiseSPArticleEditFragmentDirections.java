/*
 * Supplies the two navigation actions that leave the article edit screen, one to the image gallery
 * and one back to the merchandise screen. Each carries only an action id and no arguments, and the
 * private constructor limits the class to its static factories.
 */
package com.misavex.tadbirsoapp.ui.merchandise.merchandise_sparticle_edit;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.misavex.tadbirsoapp.R;

public class MerchandiseSPArticleEditFragmentDirections {
  private MerchandiseSPArticleEditFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionMerchandiseSPArticleEditFragmentToImageGalleryFragment() {
    return new ActionOnlyNavDirections(R.id.action_merchandiseSPArticleEditFragment_to_imageGalleryFragment);
  }

  @NonNull
  public static NavDirections actionMerchandiseSPArticleEditFragmentToMerchandiseFragment() {
    return new ActionOnlyNavDirections(R.id.action_merchandiseSPArticleEditFragment_to_merchandiseFragment);
  }
}
