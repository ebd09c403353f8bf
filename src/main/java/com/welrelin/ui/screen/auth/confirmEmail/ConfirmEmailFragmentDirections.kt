/*
 * Exposes the auth graph's shared toLogin action from this screen, delegating to
 * NavGraphAuthorizationDirections with no arguments of its own.
 */
package com.welrelin.ui.screen.auth.confirmEmail

import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections
import com.welrelin.NavGraphAuthorizationDirections

@StabilityInferred(parameters = 0)
class ConfirmEmailFragmentDirections {
  companion object {
    fun toLogin(): NavDirections = NavGraphAuthorizationDirections.toLogin()
  }
}
