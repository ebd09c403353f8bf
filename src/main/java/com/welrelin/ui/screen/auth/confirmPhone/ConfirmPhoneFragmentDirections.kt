/*
 * Offers one action from this screen, returning whatever NavGraphRegWophoneDirections.toLogin()
 * builds; the private constructor leaves only the companion to call.
 */
package com.welrelin.ui.screen.auth.confirmPhone

import androidx.navigation.NavDirections
import com.welrelin.NavGraphRegWophoneDirections

class ConfirmPhoneFragmentDirections private constructor() {
  public companion object {
    public fun toLogin(): NavDirections = NavGraphRegWophoneDirections.toLogin()
  }
}
