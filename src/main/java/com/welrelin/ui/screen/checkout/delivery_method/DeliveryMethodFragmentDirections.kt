/*
 * Builds the argument-free NavDirections for the two actions that leave the delivery method
 * screen, one to the address screen and one to the pickup point list.
 */
package com.welrelin.ui.screen.checkout.delivery_method

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.welrelin.R

class DeliveryMethodFragmentDirections private constructor() {
  companion object {
    fun actionDeliveryMethodFragmentToAddressFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_deliveryMethodFragment_to_addressFragment)

    fun actionDeliveryMethodFragmentToListPickupPointFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_deliveryMethodFragment_to_listPickupPointFragment)
  }
}
