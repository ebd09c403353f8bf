/*
 * Commands the pick-up point presenter sends to its screen. The list, empty state and button state
 * are kept for replay.
 */
package com.welrelin.ui.screen.checkout.list_pickup_point

import androidx.navigation.NavDirections
import com.welrelin.util.mvp.BaseView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface ListPickupPointView : BaseView {

    fun setAdapter(listPickupPointAdapter: ListPickupPointAdapter)

    fun showEmptyList(isVisible: Boolean)

    fun setNextButtonEnabled(isEnabled: Boolean)

    /**
     * Navigation runs once, so coming back to the screen does not move on again.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openNextStep(directions: NavDirections)
}
