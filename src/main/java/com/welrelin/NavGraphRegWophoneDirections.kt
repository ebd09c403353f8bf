/*
 * Offers the single toLogin navigation action as NavDirections, with no arguments.
 */
package com.welrelin

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class NavGraphRegWophoneDirections {
  companion object {
    public fun toLogin(): NavDirections = ActionOnlyNavDirections(R.id.toLogin)
  }
}
