/*
 * Supplies the argument-free navigation action from the memory selection screen to the quick
 * damages screen.
 */
package com.welrelin.ui.screen.exchange.select_device_memory

import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.welrelin.R

@StabilityInferred(parameters = 0)
class SelectDeviceMemoryFragmentDirections {
    companion object {
        fun actionSelectDeviceMemoryFragmentToQuickDamagesFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_selectDeviceMemoryFragment_to_quickDamagesFragment)
    }
}
