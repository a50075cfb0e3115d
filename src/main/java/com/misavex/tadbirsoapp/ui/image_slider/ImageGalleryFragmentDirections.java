/*
 * Creates the navigation directions for leaving the image gallery screen; each factory wraps a
 * fixed action id in ActionOnlyNavDirections, which carries no arguments.
 */
package com.misavex.tadbirsoapp.ui.image_slider;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.misavex.tadbirsoapp.R;

public class ImageGalleryFragmentDirections {
  /**
   * Private so the class only serves as a holder for its static factories.
   */
  private ImageGalleryFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionImageGalleryFragmentToMerchandiseSOArticleEditFragment() {
    return new ActionOnlyNavDirections(R.id.action_imageGalleryFragment_to_merchandiseSOArticleEditFragment);
  }

  @NonNull
  public static NavDirections actionImageGalleryFragmentToMerchandiseSPArticleEditFragment() {
    return new ActionOnlyNavDirections(R.id.action_imageGalleryFragment_to_merchandiseSPArticleEditFragment);
  }
}
