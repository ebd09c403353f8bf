/*
 * Provides the navigation action from the device category screen to the device brand screen; it
 * carries no arguments.
 */
package com.welrelin.ui.screen.exchange.select_device_category

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.welrelin.R

class SelectDeviceCategoryFragmentDirections private constructor() {
  companion object {
    fun actionSelectDeviceCategoryFragmentToSelectDeviceBrandFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_selectDeviceCategoryFragment_to_selectDeviceBrandFragment)
  }
}
