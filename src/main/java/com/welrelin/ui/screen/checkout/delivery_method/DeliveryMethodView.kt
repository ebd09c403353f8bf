/*
 * Commands the delivery method presenter sends to its screen. The adapter, empty state and button
 * state are kept for replay.
 */
package com.welrelin.ui.screen.checkout.delivery_method

import com.welrelin.util.mvp.BaseView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface DeliveryMethodView : BaseView {

    fun setAdapter(deliveryMethodAdapter: DeliveryMethodAdapter)

    fun showEmptyList(isVisible: Boolean)

    fun setNextButtonEnabled(isEnabled: Boolean)

    /**
     * Both navigation commands run only once, so coming back to this screen does not repeat the
     * move to the next step.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openAddress()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openPickupPoints()
}
