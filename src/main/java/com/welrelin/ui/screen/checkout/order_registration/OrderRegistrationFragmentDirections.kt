/*
 * Navigation directions for the order registration screen, with one argument-free action that
 * leads to the order-ready destination.
 */
package com.welrelin.ui.screen.checkout.order_registration

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.welrelin.R

class OrderRegistrationFragmentDirections {
  companion object {
    public fun actionOrderRegistrationFragmentToOrderReady(): NavDirections =
        ActionOnlyNavDirections(R.id.action_orderRegistrationFragment_to_orderReady)
  }
}
