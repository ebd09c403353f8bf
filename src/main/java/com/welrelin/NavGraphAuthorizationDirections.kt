/*
 * Exposes one factory that returns argument-free NavDirections for the toLogin action. The private
 * constructor leaves the companion function as the only entry point.
 */
package com.welrelin

import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

@StabilityInferred(parameters = 0)
public class NavGraphAuthorizationDirections private constructor() {
  public companion object {
    public fun toLogin(): NavDirections = ActionOnlyNavDirections(R.id.toLogin)
  }
}
