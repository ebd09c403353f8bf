/*
 * Supplies the argument-free navigation action that takes the damages screen to the quick damages
 * screen.
 */
package com.welrelin.ui.screen.exchange.damages

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.welrelin.R

class DamagesFragmentDirections {
    companion object {
        fun actionDamagesFragmentToQuickDamagesFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_damagesFragment_to_quickDamagesFragment)
    }
}
