/*
 * Builds navigation actions from the cost-center screen to the account, detail-account and project
 * screens. Each method returns an ActionOnlyNavDirections with a fixed action id and no arguments,
 * for a NavController to follow. The private constructor leaves only the static methods.
 */
package com.misavex.tadbirsoapp.ui.acc_vector.cost_center;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.misavex.tadbirsoapp.R;

public class CostCenterFragmentDirections {
  private CostCenterFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionCostCenterFragmentToAccountFragment() {
    return new ActionOnlyNavDirections(R.id.action_costCenterFragment_to_accountFragment);
  }

  @NonNull
  public static NavDirections actionCostCenterFragmentToDetailAccFragment() {
    return new ActionOnlyNavDirections(R.id.action_costCenterFragment_to_detailAccFragment);
  }

  @NonNull
  public static NavDirections actionCostCenterFragmentToProjectFragment() {
    return new ActionOnlyNavDirections(R.id.action_costCenterFragment_to_projectFragment);
  }
}
