/*
 * Supplies the two navigation actions that leave the article edit screen, each as a NavDirections
 * carrying only an action id and no arguments.
 */
package com.misavex.tadbirsoapp.ui.merchandise.merchandise_soarticle_edit;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.misavex.tadbirsoapp.R;

public class MerchandiseSOArticleEditFragmentDirections {
  /**
   * The private constructor keeps this a holder of static factory methods that is never
   * instantiated.
   */
  private MerchandiseSOArticleEditFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionMerchandiseSOArticleEditFragmentToMerchandiseFragment() {
    return new ActionOnlyNavDirections(R.id.action_merchandiseSOArticleEditFragment_to_merchandiseFragment);
  }

  @NonNull
  public static NavDirections actionMerchandiseSOArticleEditFragmentToImageGalleryFragment() {
    return new ActionOnlyNavDirections(R.id.action_merchandiseSOArticleEditFragment_to_imageGalleryFragment);
  }
}
