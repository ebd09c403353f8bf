/*
 * Gives the action from the device-model screen to the memory screen as a NavDirections that takes
 * no arguments; the class cannot be instantiated.
 */
package com.welrelin.ui.screen.exchange.select_device_model

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.welrelin.R

class SelectDeviceModelFragmentDirections private constructor() {
    companion object {
        fun actionSelectDeviceModelFragmentToSelectDeviceMemoryFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_selectDeviceModelFragment_to_selectDeviceMemoryFragment)
    }
}
