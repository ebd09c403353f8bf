/*
 * Gives the navigation action from the brand-selection screen to the model-selection screen, as a
 * NavDirections with no arguments.
 */
package com.welrelin.ui.screen.exchange.select_device_brand

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.welrelin.R

class SelectDeviceBrandFragmentDirections {

    companion object {
        fun actionSelectDeviceBrandFragmentToSelectDeviceModelFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_selectDeviceBrandFragment_to_selectDeviceModelFragment)
    }

}
