/*
 * Queues the delivery step's commands and applies them to whichever view is attached, following
 * Moxy's strategies.
 */
package com.welrelin.ui.screen.checkout.delivery_method

import com.welrelin.ui.screen.checkout.StepViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Each state command keeps only its latest call under its own tag. A recreated view therefore gets
 * the adapter, the empty state and the button state as they were last set.
 */
class `DeliveryMethodView$$State` : StepViewState<DeliveryMethodView>(), DeliveryMethodView {

    override fun setAdapter(deliveryMethodAdapter: DeliveryMethodAdapter) =
        send(object : ViewCommand<DeliveryMethodView>("setAdapter", AddToEndSingleStrategy::class.java) {
            override fun apply(view: DeliveryMethodView) = view.setAdapter(deliveryMethodAdapter)
        })

    override fun showEmptyList(isVisible: Boolean) =
        send(object : ViewCommand<DeliveryMethodView>("showEmptyList", AddToEndSingleStrategy::class.java) {
            override fun apply(view: DeliveryMethodView) = view.showEmptyList(isVisible)
        })

    override fun setNextButtonEnabled(isEnabled: Boolean) =
        send(object : ViewCommand<DeliveryMethodView>("setNextButtonEnabled", AddToEndSingleStrategy::class.java) {
            override fun apply(view: DeliveryMethodView) = view.setNextButtonEnabled(isEnabled)
        })

    /**
     * The navigation commands run once. If no view is attached they wait for one, and they are not
     * replayed, so the next screen is not opened twice.
     */
    override fun openAddress() =
        send(object : ViewCommand<DeliveryMethodView>("openAddress", OneExecutionStateStrategy::class.java) {
            override fun apply(view: DeliveryMethodView) = view.openAddress()
        })

    override fun openPickupPoints() =
        send(object : ViewCommand<DeliveryMethodView>("openPickupPoints", OneExecutionStateStrategy::class.java) {
            override fun apply(view: DeliveryMethodView) = view.openPickupPoints()
        })
}
