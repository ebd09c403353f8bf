/*
 * Builds the argument-free navigation directions for the single action that leads from this cart
 * screen to contact information.
 */
package com.welrelin.ui.screen.checkout.pickup_today.cart

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.welrelin.R

public class CartFragmentDirections private constructor() {
  public companion object {
    public fun actionCartFragmentToContactInformationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_cartFragment_to_contactInformationFragment)
  }
}
