/*
 * Builds the navigation actions that leave the address screen, one toward the payment method and
 * one toward order registration. Neither action carries arguments.
 */
package com.welrelin.ui.screen.checkout.address

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.welrelin.R

class AddressFragmentDirections private constructor() {
  companion object {
    fun actionAddressFragmentToPaymentMethodFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_addressFragment_to_paymentMethodFragment)

    fun actionAddressFragmentToOrderRegistrationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_addressFragment_to_orderRegistrationFragment)
  }
}
