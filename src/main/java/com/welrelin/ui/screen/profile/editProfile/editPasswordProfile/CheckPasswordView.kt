/*
 * Moxy view contract for a password-check screen; commands default to AddToEndSingle and are
 * replayed to a view that reattaches.
 */
package com.welrelin.ui.screen.profile.editProfile.editPasswordProfile

import androidx.navigation.NavDirections

import com.welrelin.util.mvp.BaseView

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface CheckPasswordView : BaseView {

    /**
     * Navigation runs once, so a reattached view is not sent to the destination again.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun navigateToDestination(destination: NavDirections)

}
