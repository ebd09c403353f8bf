/*
 * Builds the argument-free navigation action that leads from the cities list to the delivery
 * method screen.
 */
package com.welrelin.ui.screen.checkout.cities_list

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.welrelin.R

class CitiesListFragmentDirections private constructor() {
  companion object {
    fun actionCitiesListFragmentToDeliveryMethodFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_citiesListFragment_to_deliveryMethodFragment)
  }
}
