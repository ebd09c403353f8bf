/*
 * Builds the navigation actions that leave the pickup point list screen, one for each destination:
 * order registration, payment method, cart, contact information and pickup point. Each returns an
 * ActionOnlyNavDirections that carries only the action id, so no arguments travel with it; pass
 * the result to a NavController's navigate.
 */
package com.welrelin.ui.screen.checkout.list_pickup_point

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.welrelin.R

class ListPickupPointFragmentDirections {
  companion object {
    fun actionListPickupPointFragmentToOrderRegistrationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_listPickupPointFragment_to_orderRegistrationFragment)

    fun actionListPickupPointFragmentToPaymentMethodFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_listPickupPointFragment_to_paymentMethodFragment)

    fun actionListPickupPointFragmentToCartFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_listPickupPointFragment_to_cartFragment)

    fun actionListPickupPointFragmentToContactInformationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_listPickupPointFragment_to_contactInformationFragment)

    fun actionListPickupPointFragmentToPickupPointFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_listPickupPointFragment_to_pickupPointFragment)
  }
}
