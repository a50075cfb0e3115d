/*
 * Supplies the navigation actions from the merchandise list to the SO and SP article edit
 * fragments. Each factory wraps one action id in ActionOnlyNavDirections, so no arguments travel
 * with it, and the private constructor blocks instantiation.
 */
package com.misavex.tadbirsoapp.ui.merchandise;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.misavex.tadbirsoapp.R;

public class MerchandiseFragmentDirections {
  private MerchandiseFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionMerchandiseFragmentToMerchandiseSOArticleEditFragment() {
    return new ActionOnlyNavDirections(R.id.action_merchandiseFragment_to_merchandiseSOArticleEditFragment);
  }

  @NonNull
  public static NavDirections actionMerchandiseFragmentToMerchandiseSPArticleEditFragment() {
    return new ActionOnlyNavDirections(R.id.action_merchandiseFragment_to_merchandiseSPArticleEditFragment);
  }
}
