/*
 * Static factories for navigation actions leaving the project screen. Each one wraps a single
 * action id in ActionOnlyNavDirections and carries no arguments, ready for NavController.navigate.
 */
package com.misavex.tadbirsoapp.ui.acc_vector.project;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.misavex.tadbirsoapp.R;

public class ProjectFragmentDirections {
  /**
   * The private constructor means only the static methods are used.
   */
  private ProjectFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionProjectFragmentToAccountFragment() {
    return new ActionOnlyNavDirections(R.id.action_projectFragment_to_accountFragment);
  }

  @NonNull
  public static NavDirections actionProjectFragmentToDetailAccFragment() {
    return new ActionOnlyNavDirections(R.id.action_projectFragment_to_detailAccFragment);
  }

  @NonNull
  public static NavDirections actionProjectFragmentToCostCenterFragment() {
    return new ActionOnlyNavDirections(R.id.action_projectFragment_to_costCenterFragment);
  }
}
