/*
 * Builds the navigation action from web configuration to login configuration, carrying no
 * arguments.
 */
package com.misavex.tadbirsoapp.ui.login.web_config;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.misavex.tadbirsoapp.R;

public class WebConfigFragmentDirections {
  private WebConfigFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionWebConfigFragmentToLoginConfigFragment() {
    return new ActionOnlyNavDirections(R.id.action_webConfigFragment_to_loginConfigFragment);
  }
}
