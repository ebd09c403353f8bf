/*
 * Supplies the navigation action from the quick damages screen to the damages screen; the action
 * carries no arguments.
 */
package com.welrelin.ui.screen.exchange.quick_damages

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.welrelin.R

class QuickDamagesFragmentDirections private constructor() {
  companion object {
    fun actionQuickDamagesFragmentToDamagesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_quickDamagesFragment_to_damagesFragment)
  }
}
