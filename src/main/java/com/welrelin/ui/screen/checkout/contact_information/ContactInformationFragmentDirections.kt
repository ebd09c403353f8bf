/*
 * Builds the navigation actions that leave the contact information screen, one to the city list
 * and one to payment method. Each carries only its action id and passes no arguments.
 */
package com.welrelin.ui.screen.checkout.contact_information

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.welrelin.R

class ContactInformationFragmentDirections {
  companion object {
    fun actionContactInformationFragmentToCitiesListFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_contactInformationFragment_to_citiesListFragment)

    fun actionContactInformationFragmentToPaymentMethodFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_contactInformationFragment_to_paymentMethodFragment)
  }
}
