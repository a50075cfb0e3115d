/*
 * Provides the navigation action from the user login screen to web configuration as a
 * NavDirections with no arguments; the private constructor blocks instances.
 */
package com.misavex.tadbirsoapp.ui.login.login_config;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.misavex.tadbirsoapp.R;

public class LoginConfigFragmentDirections {
  private LoginConfigFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionLoginConfigFragmentToWebConfigFragment() {
    return new ActionOnlyNavDirections(R.id.action_loginConfigFragment_to_webConfigFragment);
  }
}
